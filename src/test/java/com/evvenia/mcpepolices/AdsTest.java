/*
 * Robolectric tests of the ad flow: the open ad at launch, the ad shown on an item tap, the
 * app-open ad on a return to the foreground and its four-hour expiry, and the banner and rating
 * dialog on the main screen. Placeholder ads are views layered over an activity's content, and the
 * tests click the top one to end an ad. Each test starts from statics cleared by Reset, and the
 * main looper's clock is moved by hand to run posted work.
 */
package com.evvenia.mcpepolices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.c.a.b.a.PlaceholderAd;

import com.evvenia.mcpepolices.activity.MainActivity;
import com.evvenia.mcpepolices.activity.OpenAdActivity;
import com.evvenia.mcpepolices.activity.PrivacyPolicyActivity;
import com.evvenia.mcpepolices.activity.SplashActivity;
import com.startapp.android.publish.adsCommon.n.a_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private AppOpenManager manager;

    @Before
    public void setUp() {
        Reset.statics();
    }

    /** The placeholder ads shown over the activity's own view. */
    private static int shownAds(Activity activity) {
        // The content frame holds the activity's own view as child 0, so the count minus one is
        // the number of ads on top; for example, 2 children means 1 ad.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() - 1;
    }

    private static View lastAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Returns the first child inside the layer added last to the content frame.
        return ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
    }

    private static void idleFor(long millis) {
        // Moves the main looper's clock on by the given time and runs every task that falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String nextStarted() {
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric hands out each started intent once, so every call consumes one; null means
        // nothing was started since the last call.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void launchShowsTheOpenAdOnceThenThePrivacyPolicy() {
        OpenAdActivity activity = Robolectric.buildActivity(OpenAdActivity.class).setup().get();
        // Runs the posted work that loads and shows the open ad.
        ShadowLooper.idleMainLooper();
        assertTrue(OpenAdActivity.adShown);
        assertEquals(1, shownAds(activity));
        assertEquals("Ad", ((TextView) lastAd(activity)).getText().toString());

        lastAd(activity).performClick();
        assertFalse(OpenAdActivity.adShown);
        // The policy screen starts 1500 ms after the click: nothing has started at 1499 ms, and
        // the last millisecond starts it.
        idleFor(1499);
        assertNull(nextStarted());
        idleFor(1);
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedOpenAdLoadStillMovesOn() {
        // Every placeholder load fails from here on, until Reset clears the flag.
        PlaceholderAd.failLoads = true;
        OpenAdActivity activity = Robolectric.buildActivity(OpenAdActivity.class).setup().get();
        // Without an ad the same 1500 ms wait applies, counted from launch, and no ad layer is
        // ever added.
        idleFor(1499);
        assertNull(nextStarted());
        assertEquals(0, shownAds(activity));
        idleFor(1);
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted());
    }

    private static void tapFirstItem(MainActivity main) {
        // The container's first child is the list shown; tapping the first row's card must open
        // the first item's detail.
        ViewGroup list = (ViewGroup) ((ViewGroup) main.findViewById(R.id.container)).getChildAt(0);
        list.getChildAt(0).findViewById(R.id.cardMain).performClick();
        assertEquals("First item", ((TextView) main.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void itemTapShowsTheLoadedInterstitialAndCloseLoadsAnother() {
        // Launching the splash and idling is what sets up App.interstitialAd, which the tap on the
        // main screen then uses.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(App.interstitialAd.a());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapFirstItem(main);
        // After the tap, a() returns false and no session is added to a_2.sessions, so only the
        // interstitial is shown.
        assertFalse(App.interstitialAd.a());
        assertTrue(a_2.sessions.isEmpty());
        lastAd(main).performClick();
        ShadowLooper.idleMainLooper();
        // Clicking the shown ad and idling makes a() return true again, from the load that follows
        // the close.
        assertTrue(App.interstitialAd.a());
    }

    @Test
    public void itemTapShowsTheStartAppAdWithoutAnInterstitial() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        tapFirstItem(main);
        // The tap opens exactly one session, and its adView is the view placed on top of the
        // content.
        assertEquals(1, a_2.sessions.size());
        assertEquals(a_2.sessions.get(0).adView, lastAd(main));
    }

    private static AppOpenManager appOpenManager() {
        // Reads the application's private list of lifecycle callbacks by reflection to find the
        // registered AppOpenManager.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        throw new AssertionError("no AppOpenManager");
    }

    /** Launches MainActivity, at which the app-open manager loads an ad. */
    private ActivityController<MainActivity> launchMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        manager = appOpenManager();
        // The first launch must already have loaded an app-open ad for the later tests to show or
        // replace.
        assertNotNull(manager.appOpenAd);
        return main;
    }

    @Test
    public void appOpenAdShowsOnReturnToTheForeground() {
        ActivityController<MainActivity> main = launchMain();
        c.c.a.b.a.u.a_2 loaded = manager.appOpenAd;

        // Pause, stop and start stand for leaving the app and coming back, which is when the
        // manager shows its ad.
        main.pause().stop().start();
        assertTrue(AppOpenManager.isShowingAd);
        assertEquals(1, shownAds(main.get()));

        // Closing the ad clears the held ad; idling then completes a new load, so a different
        // object is held afterwards.
        lastAd(main.get()).performClick();
        assertFalse(AppOpenManager.isShowingAd);
        assertNull(manager.appOpenAd);
        ShadowLooper.idleMainLooper();
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
    }

    @Test
    public void anAppOpenAdOverFourHoursOldIsReplacedNotShown() {
        ActivityController<MainActivity> main = launchMain();
        c.c.a.b.a.u.a_2 old = manager.appOpenAd;
        // Moves the load time back by four hours plus 1 ms, 14400001 ms, so the held ad is just
        // past the limit.
        manager.loadTime -= 4 * 3600000 + 1;

        // On return the expired ad is not shown; instead a fresh one is loaded, and it counts as
        // available.
        main.pause().stop().start();
        ShadowLooper.idleMainLooper();
        assertFalse(AppOpenManager.isShowingAd);
        assertEquals(0, shownAds(main.get()));
        assertNotSame(old, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void mainShowsTheBannerAndTheRatingDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // adViewBanner holds the banner view, and the banner's first child is the placeholder's
        // "Ad" text.
        ViewGroup banner = (ViewGroup) ((ViewGroup) main.findViewById(R.id.adViewBanner)).getChildAt(0);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());

        // The rating dialog opens by itself with the main screen; its positive button starts a
        // view intent for the app's own store page.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Item List", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.evvenia.mcpepolices",
                shadowOf(main).getNextStartedActivity().getDataString());
    }
}
