package ad.viewability;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Hands the state of the whole walked tree to the ad sessions whose ids it carries.
 */
public final class TreeStateTask extends RootStateTask {
    /**
     * This runs exactly as RootStateTask does; only the type differs.
     */
    public TreeStateTask(EventDispatcher dispatcher, HashSet<String> sessionIds, JSONObject state, double timestamp) {
        super(dispatcher, sessionIds, state, timestamp);
    }
}
