package ad.viewability;

import java.util.ArrayDeque;

/**
 * Takes the state tasks of the tracker and runs them one at a time, in the order queued.
 */
public final class EventDispatcher {
    public final DispatchCallback callback;
    public final TaskQueue taskQueue = new TaskQueue();

    public EventDispatcher(DispatchCallback callback) {
        this.callback = callback;
    }

    public static final class TaskQueue {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private boolean running;

        /**
         * A task that throws is not caught here. The finally still clears running, and any tasks
         * left in the deque run at the next enqueue.
         */
        public void enqueue(Runnable task) {
            tasks.add(task);
            // A task queued by a running task waits for it.
            if (running) {
                return;
            }
            running = true;
            try {
                // Polling until empty also runs tasks added while this loop is going.
                for (Runnable next = tasks.poll(); next != null; next = tasks.poll()) {
                    next.run();
                }
            } finally {
                running = false;
            }
        }
    }
}
