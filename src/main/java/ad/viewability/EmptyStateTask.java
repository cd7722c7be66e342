/*
 * Replaces the state of each session in a_2.sessions with a new empty JSON object, and gives all
 * of them the same timestamp, which is read once before the loop.
 */
package ad.viewability;

import ad.Clock;

import com.startapp.android.publish.adsCommon.n.a_2;

import org.json.JSONObject;

/**
 * Hands every ad session an empty state.
 */
public final class EmptyStateTask implements Runnable {
    public final EventDispatcher dispatcher;

    public EmptyStateTask(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        double now = Clock.now();
        for (a_2.Session session : a_2.sessions) {
            session.state = new JSONObject();
            session.timestamp = now;
        }
    }
}
