/*
 * Looks up a View by its id. Where the view comes from is up to the implementer.
 */
package app.ui;

import android.view.View;

public interface ViewFinder {
    View findView(int viewID);
}
