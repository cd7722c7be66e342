package com.evvenia.mcpepolices;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, run by the README's start command and not by the tests: opens the launcher
 * activity, plays the host's part for each activity the app starts, lets the main looper's clock
 * run while the app waits, and prints each screen that comes to the front with its texts. It stops
 * at the first screen that waits for a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Checked in 100 ms steps, so at most 100 polls per screen.
     */
    private static final long WAIT_MILLIS = 10_000;

    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> front = null;
        while (intent != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The next screen is built before the old one is torn down.
            ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent).setup();
            // Only a screen that finished itself is torn down; others stay behind the new one.
            if (front != null && front.get().isFinishing()) {
                front.pause().stop().destroy();
            }
            front = next;
            // Work the new screen posts at start runs before its texts are read.
            ShadowLooper.idleMainLooper();
            System.out.println("== " + type.getSimpleName());
            for (String text : texts(front.get().getWindow().getDecorView(), new ArrayList<>())) {
                System.out.println(text);
            }
            // Cleared so the loop ends when nothing starts within the wait.
            intent = null;
            for (long waited = 0; intent == null && waited < WAIT_MILLIS; waited += 100) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        System.out.println("== waits for a tap");
    }

    private static List<String> texts(View view, List<String> out) {
        // Hidden and empty TextViews are skipped. Buttons count, since they extend TextView.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
