/*
 * Runnable that, when run, reads the tracker's dispatcher at that moment and enqueues a new
 * EmptyStateTask on that dispatcher's task queue.
 */
package ad.viewability;

public final class DispatchRunnable implements Runnable {
    public ViewabilityTracker tracker;
    /**
     * DispatchRunnable Constructor
     *
     * @param tracker {@link ViewabilityTracker}
     */
    public DispatchRunnable(ViewabilityTracker tracker) {
        this.tracker = tracker;
    }


    @Override
    public final void run() {
        EventDispatcher dispatcher = tracker.dispatcher;
        dispatcher.taskQueue.enqueue(new EmptyStateTask(dispatcher));
    }
}
