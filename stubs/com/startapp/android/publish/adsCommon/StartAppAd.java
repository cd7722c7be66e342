package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ad.viewability.ViewabilityTracker;
import c.c.a.b.a.PlaceholderAd;
import com.startapp.android.publish.adsCommon.n.a_2;

/**
 * Stand-in for StartApp's ad: showAd shows the placeholder ad, makes it an ad session whose close
 * control is a friendly obstruction, and starts the viewability tracker that the SDK carries.
 */
public class StartAppAd {
    public static boolean splashDisabled;

    public static void disableSplash() {
        splashDisabled = true;
    }

    public static void showAd(Context context) {
        a_2.Session session = new a_2.Session();
        FrameLayout ad = PlaceholderAd.show((Activity) context, () -> a_2.sessions.remove(session));
        session.adView = ad.getChildAt(0);
        session.obstructions.add(ad.getChildAt(1));
        a_2.sessions.add(session);
        ViewabilityTracker.instance.startPolling();
    }
}
