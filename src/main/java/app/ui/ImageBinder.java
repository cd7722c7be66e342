/*
 * A callback that puts the image for a given list position into the supplied ImageView.
 */
package app.ui;

import android.widget.ImageView;

public interface ImageBinder {
    public void bindImage(int position, ImageView view);
}
