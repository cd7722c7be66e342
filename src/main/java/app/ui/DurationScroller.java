/*
 * A Scroller that replaces the caller's duration with its own public duration field on both
 * startScroll overloads, so one value sets the timing of every scroll it runs.
 */
package app.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    /**
     * The value is in milliseconds and defaults to 600. A change affects only scrolls started
     * after it; a scroll already running keeps its timing.
     */
    public int duration = 600;

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    // The requested duration is ignored; scrolling always takes the configured duration.
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    /**
     * The four-argument overload would otherwise use Scroller's default duration. Here it also
     * uses the field.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
