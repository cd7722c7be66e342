/*
 * Keeps one open ad ready and shows it when the app comes to the foreground. Activity lifecycle
 * callbacks record the activity currently in front. onStart, reached on ON_START events, either
 * shows the held ad over that activity or starts a new load. A load stores the ad and its load
 * time, and isAdAvailable uses these to decide whether the ad may still be shown.
 */
package com.evvenia.mcpepolices;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import b.o.h;
import b.o.q;
import b.o.r;

import c.c.a.b.a.e_2;
import c.c.a.b.a.n;
import c.c.a.b.a.u.a_2;
import app.main.AppOpenAdListener;

import com.evvenia.mcpepolices.roomdb.Constants;

import java.util.Date;

public class AppOpenManager implements h, Application.ActivityLifecycleCallbacks{
        public a_2.a_3 loadCallback;
        public a_2 appOpenAd = null;
        /**
         * The load time in milliseconds since the epoch. It stays 0 until the first successful
         * load.
         */
        public long loadTime = 0;
        /**
         * Static and shared by the whole process. While it is true, onStart loads instead of
         * showing.
         */
        public static boolean isShowingAd;
        public final App application;
        public Activity currentActivity;

        public AppOpenManager(App application) {
            this.application = application;
            this.application.registerActivityLifecycleCallbacks(this);
            // This passes the manager on to r.i.f as well, alongside the activity callbacks
            // registered above.
            r.i.f.a(this);
        }

        public void loadAd()
        {
            // Returning early keeps a fresh ad rather than replacing it with a new one.
            if (isAdAvailable()) {
                return;
            }
            // On failure nothing changes, so appOpenAd keeps its previous value, which may be null
            // or an expired ad.
            loadCallback =
                    new a_2.a_3() {

                        @Override
                        public void b(a_2 ad) {
                            appOpenAd = ad;
                            loadTime = (new Date()).getTime();
                        }

                        @Override
                        public void a(n loadAdError) {
                        }

                    };
            e_2 request = new e_2(new e_2.a_2());
            a_2.a(
                    application,
                    Constants.ADMOB_OPEN_ID,
                    request,
                    1,
                    loadCallback);
        }

        // A loaded ad is only used within four hours of loading.
        public boolean isAdAvailable() {
            // The comparison is strict. For an ad loaded at time L, it is still usable at
            // L+14,399,999 ms but no longer at L+14,400,000 ms, which is four hours.
            return appOpenAd != null && (new Date()).getTime() - loadTime < (4 * DateUtils.HOUR_IN_MILLIS);
        }

        @q(b.o.e_2.a_2.ON_START)
        public void onStart() {

                // Calling loadAd here means a later start can show an ad even after this one is
                // refused.
                if (isShowingAd || !isAdAvailable()) {
                    Log.d("AppOpenManager", "Can not show ad.");
                    loadAd();
                    return;
                }

                Log.d("AppOpenManager", "Will show ad.");
                // The ad is shown over currentActivity, the activity most recently started or
                // resumed.
                appOpenAd.b(currentActivity, new AppOpenAdListener(this));
            }
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // This clears the field when any activity is destroyed, including one that is not the
            // current activity.
            currentActivity = null;
        }
}
