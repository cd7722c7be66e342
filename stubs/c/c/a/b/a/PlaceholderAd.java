package c.c.a.b.a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The ad stand-ins' own placeholder, for Google Mobile Ads and StartApp: loads answer on the main
 * looper, and a shown ad is a full-screen view over an activity with the word "Ad" and a close
 * control, which goes at a tap or by itself after a few seconds. No network is used.
 */
public final class PlaceholderAd {
    /** Makes every load fail; only a test's own call sets it. */
    public static boolean failLoads;
    public static final long SHOWN_MILLIS = 5000;
    static Activity resumed;

    private PlaceholderAd() {
    }

    public static void answer(Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(failLoads ? failed : loaded);
    }

    /** Shows the placeholder over the activity; child 0 is the ad view, child 1 the close control. */
    public static FrameLayout show(Activity activity, Runnable onClosed) {
        FrameLayout root = new FrameLayout(activity);
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setTextSize(48);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(63, 81, 181));
        ad.setGravity(Gravity.CENTER);
        root.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(activity);
        close.setText("Close");
        close.setTextColor(Color.BLACK);
        close.setBackgroundColor(Color.WHITE);
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        Runnable closer = () -> {
            if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeView(root);
                onClosed.run();
            }
        };
        ad.setOnClickListener(view -> closer.run());
        close.setOnClickListener(view -> closer.run());
        new Handler(Looper.getMainLooper()).postDelayed(closer, SHOWN_MILLIS);
        activity.addContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /** Follows the activity in front, over which an interstitial shows. */
    static void track(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumed = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (resumed == activity) {
                    resumed = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
