/*
 * Checks that DurationScroller ignores the duration passed to startScroll. A request for 50 ms
 * still yields the default of 600, and once its duration field is set to 250, a scroll given no
 * duration also takes 250.
 */
package app.ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DurationScrollerTest {
    @Test
    public void everyScrollTakesTheConfiguredDuration() {
        DurationScroller scroller = new DurationScroller(RuntimeEnvironment.getApplication(), null);
        scroller.startScroll(0, 0, 100, 0, 50);
        assertEquals(600, scroller.getDuration());
        scroller.duration = 250;
        scroller.startScroll(0, 0, 100, 0);
        assertEquals(250, scroller.getDuration());
    }
}
