package ad.util;

import android.graphics.Rect;
import android.view.View;

public final class ViewUtils {
    /**
     * A view is visible when it and its parents are shown and some of it lies on the screen.
     */
    public static boolean isViewVisible(View view) {
        // getGlobalVisibleRect is false when the view is wholly clipped or off screen.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
