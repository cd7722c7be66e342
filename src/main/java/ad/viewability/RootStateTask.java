/*
 * Gives the sessions named by its ids one shared state and one timestamp, both fixed when the task
 * is built; the dispatcher is only held. An id that a_2.session does not resolve is skipped.
 */
package ad.viewability;

import com.startapp.android.publish.adsCommon.n.a_2;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Hands a state and its time to the ad sessions whose ids it carries.
 */
public class RootStateTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final HashSet<String> sessionIds;
    public final JSONObject state;
    public final double timestamp;

    public RootStateTask(EventDispatcher dispatcher, HashSet<String> sessionIds, JSONObject state, double timestamp) {
        this.dispatcher = dispatcher;
        this.sessionIds = sessionIds;
        this.state = state;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        for (String id : sessionIds) {
            a_2.Session session = a_2.session(id);
            if (session != null) {
                // Every matched session gets the same JSONObject reference, so a later change to
                // that object shows in all of them.
                session.state = state;
                session.timestamp = timestamp;
            }
        }
    }
}
