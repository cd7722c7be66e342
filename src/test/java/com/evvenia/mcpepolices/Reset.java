/*
 * Sets back to their starting values the statics one test can leave set for the next: the database
 * singleton, the ad flags and holders, the session list, the poll handler and the screen's window
 * manager. Setup in the ad, storage and screen tests calls it first.
 */
package com.evvenia.mcpepolices;

import ad.util.ScreenInfo;
import ad.viewability.ViewabilityTracker;

import c.c.a.b.a.PlaceholderAd;

import com.evvenia.mcpepolices.activity.OpenAdActivity;
import com.evvenia.mcpepolices.roomdb.AppDatabase;
import com.startapp.android.publish.adsCommon.n.a_2;

import org.robolectric.util.ReflectionHelpers;

/** Clears the statics that live on across the tests of one Robolectric sandbox. */
final class Reset {
    static void statics() {
        ReflectionHelpers.setStaticField(AppDatabase.class, "INSTANCE", null);
        App.interstitialAd = null;
        OpenAdActivity.adShown = false;
        AppOpenManager.isShowingAd = false;
        PlaceholderAd.failLoads = false;
        a_2.sessions.clear();
        ViewabilityTracker.pollHandler = null;
        ScreenInfo.windowManager = null;
    }
}
