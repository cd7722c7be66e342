package ad.util;

import android.view.WindowManager;

/**
 * The screen that view states are measured against; StartAppSDK.init sets it.
 */
public final class ScreenInfo {
    /**
     * Both fields stay at their defaults, null and 0, until set.
     */
    public static WindowManager windowManager;
    public static float density;
}
