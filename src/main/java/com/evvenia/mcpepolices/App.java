/*
 * The Application subclass. It publishes itself in a static field, runs a one-time ads settings
 * setup under the settings object's lock, and then creates the AppOpenManager that shows open ads
 * whenever the app starts. Other code reads App.instance and App.interstitialAd, and
 * SplashActivity fills App.interstitialAd.
 */
package com.evvenia.mcpepolices;

import android.app.Application;
import android.os.RemoteException;

import c.c.a.b.a.m;
import c.c.a.b.a.y.a_2;
import c.c.a.b.c.b_2;
import c.c.a.b.e.a.c0;
import c.c.a.b.e.a.ha;
import c.c.a.b.e.a.mm2;
import c.c.a.b.e.a.na;
import c.c.a.b.e.a.nm2;
import c.c.a.b.e.a.om2;
import c.c.a.b.e.a.yj2;

import java.util.Objects;

public class App extends Application {
    public static App instance;
    /**
     * Empty until SplashActivity builds and loads it.
     */
    public static m interstitialAd;
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because Application.onCreate runs before any activity, so code that reads
        // App.instance later sees a value.
        instance = this;
        nm2 settings = nm2.c();
        synchronized (settings.b) {
            // d is set to true before the work begins. A second entry therefore skips setup, even
            // if the first attempt failed with a RemoteException partway through.
            if (!settings.d && !settings.e) {
                settings.d = true;
                try {
                    if (ha.b == null) {
                        ha.b = new ha();
                    }
                    ha.b.a(this, null);
                    settings.b(this);
                    settings.c_4.s3(new na());
                    settings.c_4.t0();
                    settings.c_4.r6(null, new b_2<>(new mm2(settings, this)));
                    Objects.requireNonNull(settings.g);
                    c0.a(this);
                    // This branch runs only when the c0.M2 check fails and settings.a() does not
                    // end in "0". It logs the notice and installs an om2 as settings.h.
                    if (!yj2.j.f.a(c0.M2) && !settings.a().endsWith("0")) {
                        a_2.t2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settings.h = new om2(settings);
                    }
                } catch (RemoteException e) {
                    a_2.h2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // The constructor registers the new manager for lifecycle callbacks, so this code keeps no
        // reference to it.
        new AppOpenManager(this);
    }
}
