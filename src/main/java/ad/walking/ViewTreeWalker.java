package ad.walking;

import android.view.View;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the state of a view and hands the children of a view to a listener.
 */
public interface ViewTreeWalker {

    interface ViewTreeListener {
        void visitView(View view, ViewTreeWalker walker, JSONObject state);
    }

    /**
     * The view's place and size on screen in density-independent units; all 0 for no view.
     */
    default JSONObject buildViewState(View view) {
        // For example, at density 2 a view at (100, 40) sized 300×50 px gives x 50, y 20, width
        // 150, height 25.
        JSONObject state = new JSONObject();
        int[] location = new int[2];
        // It starts at 1, so the no-view case divides by 1 rather than 0.
        float density = 1;
        int width = 0;
        int height = 0;
        if (view != null) {
            view.getLocationOnScreen(location);
            density = view.getResources().getDisplayMetrics().density;
            width = view.getWidth();
            height = view.getHeight();
        }
        // put throws only on NaN or infinite numbers, which a positive density never yields here.
        try {
            state.put("x", location[0] / density);
            state.put("y", location[1] / density);
            state.put("width", width / density);
            state.put("height", height / density);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return state;
    }

    /**
     * Only direct children are handed on, in index order, each with the parent's state. Going
     * deeper is up to the listener.
     */
    default void walkChildren(View view, JSONObject state, ViewTreeListener listener, boolean flag) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                listener.visitView(group.getChildAt(i), this, state);
            }
        }
    }
}
