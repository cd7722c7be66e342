/*
 * Periodically walks the view tree on the main thread and turns it into a nested JSON description
 * that is queued, with a timestamp, on an EventDispatcher. startPolling creates pollHandler once
 * and posts flushTask, then pollTask, which reposts flushTask and itself every 200 ms for as long
 * as pollHandler is non-null. Each flush builds a root JSON object from the walker and, when
 * sessionRegistry.a() is non-empty, walks its children with this tracker passed as the listener.
 * visitView appends a child object per visible view and recurses into views that are not ad views.
 * The static runnables read all shared state from the singleton instance.
 */
package ad.viewability;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import ad.Clock;
import ad.util.ScreenInfo;
import ad.util.ViewUtils;
import ad.walking.ViewTreeWalker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ViewabilityTracker implements ViewTreeWalker.ViewTreeListener {

    /**
     * Singleton read by flushTask; the static runnables act on this instance, not on other
     * constructed trackers.
     */
    public static ViewabilityTracker instance = new ViewabilityTracker();
    public com.startapp.android.publish.adsCommon.k.a_2 walkerFactory;
    /**
     * Reset to zero at the start of each flush and incremented at the end of visitView for each
     * view it does not skip, so after a walk it counts those views.
     */
    public int visitedCount;
    /**
     * Clock.now() value taken at the start of the most recent flush.
     */
    public double lastFlushTime;
    public List<Object> pending;
    public com.startapp.android.publish.adsCommon.n.a_2 sessionRegistry;
    public EventDispatcher dispatcher;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null while polling runs; startPolling sets it once, and pollTask stops rescheduling when
     * it finds it null.
     */
    public static Handler pollHandler = null;

    /**
     * Will run the ViewTreeWalker every 200ms in a loop
     *
     */
    public static final Runnable pollTask = new Runnable() {
        @Override
        public final void run()
        {
            // Checking pollHandler first lets the loop end once it is cleared: nothing is posted,
            // so the 200 ms chain stops.
            if (pollHandler != null) {
                pollHandler.post(ViewabilityTracker.flushTask);
                // Reposting itself with a 200 ms delay keeps the cycle going at about one flush
                // per 200 ms.
                pollHandler.postDelayed(ViewabilityTracker.pollTask, 200L);
            }
        }
    };



    /**
     * Walks the view tree and hands the collected state to the EventDispatcher
     *
     */
    public static final Runnable flushTask = new Runnable() {
        @Override
        public final void run() {

            ViewabilityTracker tracker = ViewabilityTracker.instance;
            // Counter and start time are reset before the walk, so visitView's increments belong
            // to this flush.
            tracker.visitedCount = 0;

            tracker.lastFlushTime = Clock.now();
            tracker.sessionRegistry.c();

            // A second timestamp, taken after sessionRegistry.c(), is the one passed to the queued
            // tasks.
            double timestamp = Clock.now();

            ViewTreeWalker walker = tracker.walkerFactory.b();

            // This root-only state is queued whenever sessionRegistry.b() is non-empty,
            // independently of the branch below, so one flush can queue both tasks.
            if (tracker.sessionRegistry.b().size() > 0) {
                JSONObject rootView = walker.buildViewState(null);
                EventDispatcher dispatcher = tracker.dispatcher;
                dispatcher.taskQueue.enqueue(new RootStateTask(dispatcher, tracker.sessionRegistry.b(), rootView, timestamp));
            }

            if (tracker.sessionRegistry.a().size() > 0) {
                // A fresh root object is built rather than reusing the one above, so the tree walk
                // never adds children to an object already queued.
                JSONObject rootView = walker.buildViewState(null);
                walker.walkChildren(null, rootView, tracker, true);
                // Screen size stays 0 by 0 when ScreenInfo.windowManager is null; otherwise the
                // real display size in pixels is divided by density, e.g. 1080 x 2400 px at
                // density 3.0 gives 360 x 800.
                float pointAvailWidth = 0.0F;
                float pointAvailHeight = 0.0F;
                if (ScreenInfo.windowManager != null) {
                    Point point = new Point(0, 0);
                    ScreenInfo.windowManager.getDefaultDisplay().getRealSize(point);
                    pointAvailWidth = (float) point.x / ScreenInfo.density;
                    pointAvailHeight = (float) point.y / ScreenInfo.density;
                }

                try {
                    rootView.put("width", pointAvailWidth);
                    rootView.put("height", pointAvailHeight);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                EventDispatcher dispatcher = tracker.dispatcher;
                dispatcher.taskQueue.enqueue(new TreeStateTask(dispatcher, tracker.sessionRegistry.a(), rootView, timestamp));
            } else {

                // When sessionRegistry.a() is empty, an empty-state task is queued instead of a
                // tree.
                EventDispatcher dispatcher = tracker.dispatcher;
                dispatcher.taskQueue.enqueue(new EmptyStateTask(dispatcher));
            }

            tracker.sessionRegistry.d();
            Clock.now();
            if (tracker.pending.size() > 0) {
                Iterator iterator = tracker.pending.iterator();
                while(iterator.hasNext()) {
                    Object obj = iterator.next();
                }
            }

        }
    };

    public ViewabilityTracker() {
        this.pending = new ArrayList();
        this.sessionRegistry = new com.startapp.android.publish.adsCommon.n.a_2();
        this.walkerFactory = new com.startapp.android.publish.adsCommon.k.a_2();
        this.dispatcher = new EventDispatcher(new DispatchCallback());
    }

    /**
     * Will visit the subviews (including WebView)
     *
     * @param view {@link View}
     * @param walker {@link ViewTreeWalker}
     * @param adSessionObject {@link JSONObject}
     */
    public final void visitView(View view, ViewTreeWalker walker, JSONObject adSessionObject) {
        // Invisible views are skipped entirely: no child object, no recursion and no count
        // increment.
        if (!ViewUtils.isViewVisible(view)) {
            return;
        }

        // A state of 3 from the registry also skips the view; a state of 1 is later passed to
        // walkChildren as its boolean flag.
        int adSessionState = this.sessionRegistry.c(view);
        if (adSessionState == 3) {
            return;
        }

        JSONObject adSessionChildObject = walker.buildViewState(view);


        try {
            // The childViews array is created lazily on the parent, so a parent with no visited
            // children gets no such key.
            JSONArray childViewsArray = adSessionObject.optJSONArray("childViews");
            if (childViewsArray == null) {
                childViewsArray = new JSONArray();
                adSessionObject.put("childViews", childViewsArray);
            }

            childViewsArray.put(adSessionChildObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A non-null id marks the view as an ad view: it is tagged with the id and its own
        // children are not walked.
        String adSessionId = this.sessionRegistry.a(view);
        boolean isAdView = false;
        if (adSessionId != null) {
            try {
                adSessionChildObject.put("adSessionId", adSessionId);
            } catch (JSONException e) {
                Log.e("OMIDLIB", "Error with setting ad session id", e);
            }

            this.sessionRegistry.e();
            isAdView = true;
        }

        if (!isAdView) {
            // For other views, a non-null list of ids from the registry becomes
            // isFriendlyObstructionFor; a null list adds no key.
            List<String> obstructedSessionIds = this.sessionRegistry.b(view);
            if (obstructedSessionIds != null) {
                JSONArray friendlyObstructionView = new JSONArray();

                for (String viewId : obstructedSessionIds) {
                    friendlyObstructionView.put(viewId);
                }

                try {
                    adSessionChildObject.put("isFriendlyObstructionFor", friendlyObstructionView);
                } catch (JSONException e) {
                    Log.e("OMIDLIB", "Error with setting friendly obstruction", e);
                }
            }

            walker.walkChildren(view, adSessionChildObject, this, adSessionState == 1);
        }

        ++this.visitedCount;
    }

    /**
     * Starts the polling loop unless it is already running
     *
     */
    public final void startPolling() {

        // A flush runs right away and the repeating pollTask 200 ms later; both use the main
        // looper, so every flush runs on the UI thread.
        if (pollHandler == null) {
            pollHandler = new Handler(Looper.getMainLooper());
            pollHandler.post(flushTask);
            pollHandler.postDelayed(pollTask, 200L);
        }
    }
}
