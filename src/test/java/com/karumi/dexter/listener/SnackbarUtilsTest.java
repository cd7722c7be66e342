/*
 * Checks SnackbarUtils.show under Robolectric against an Activity whose content is a single
 * TextView, so each snackbar appears as a later child of android.R.id.content. recorder logs
 * "shown" for b and "dismissed N" for a, with N the event passed in. shownTexts reads the visible
 * text views of every snackbar on screen, and the tests compare it before and after clicks and
 * looper time.
 */
package com.karumi.dexter.listener;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SnackbarUtilsTest {
    private Activity activity;
    private TextView view;
    private ViewGroup content;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new TextView(activity);
        activity.setContentView(view);
        content = activity.findViewById(android.R.id.content);
    }

    private static BaseTransientBottomBar.f<Snackbar> recorder(List<String> heard) {
        return new BaseTransientBottomBar.f<Snackbar>() {
            @Override
            public void b(Snackbar snackbar) {
                heard.add("shown");
            }

            @Override
            public void a(Snackbar snackbar, int event) {
                heard.add("dismissed " + event);
            }
        };
    }

    private List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        // Index 0 is the content TextView, so snackbars start at 1. Each one's first child holds
        // the message and the action, and only visible views count, so a hidden action button is
        // left out.
        for (int i = 1; i < content.getChildCount(); i++) {
            ViewGroup layout = (ViewGroup) ((ViewGroup) content.getChildAt(i)).getChildAt(0);
            for (int j = 0; j < layout.getChildCount(); j++) {
                if (layout.getChildAt(j).getVisibility() == View.VISIBLE) {
                    texts.add(((TextView) layout.getChildAt(j)).getText().toString());
                }
            }
        }
        return texts;
    }

    @Test
    public void actionRunsItsListenerAndDismisses() {
        List<String> heard = new ArrayList<>();
        List<View> clicked = new ArrayList<>();
        SnackbarUtils.show(view, "Saved", 0, "Undo", clicked::add, recorder(heard));
        assertEquals(List.of("Saved", "Undo"), shownTexts());

        ViewGroup layout = (ViewGroup) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        // Child 1 of the content layout is the action button. Clicking it runs the listener once
        // and dismisses with event 1, the value of Material's DISMISS_EVENT_ACTION.
        layout.getChildAt(1).performClick();
        assertEquals(1, clicked.size());
        assertEquals(List.of(), shownTexts());
        assertEquals(List.of("shown", "dismissed 1"), heard);
    }

    @Test
    public void aSecondSnackbarReplacesTheFirstAndGoesWhenItsTimeIsUp() {
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        SnackbarUtils.show(view, "First", -2, null, null, recorder(first));
        SnackbarUtils.show(view, "Second", 1000, null, null, recorder(second));
        // The second show dismisses the first with event 4, the value of Material's
        // DISMISS_EVENT_CONSECUTIVE, so only "Second" stays on screen.
        assertEquals(List.of("shown", "dismissed 4"), first);
        assertEquals(List.of("Second"), shownTexts());

        // 999 ms leaves the 1000 ms snackbar up; 1 ms more reaches its time and dismisses it with
        // event 2, the value of DISMISS_EVENT_TIMEOUT.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(List.of("shown"), second);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("shown", "dismissed 2"), second);
        assertEquals(List.of(), shownTexts());
    }

    @Test
    public void aViewWithNoHostIsRefused() {
        // A view never attached to an activity has no parent to host a snackbar, so show throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> SnackbarUtils.show(new TextView(activity), "Lost", 0, null, null, null));
    }
}
