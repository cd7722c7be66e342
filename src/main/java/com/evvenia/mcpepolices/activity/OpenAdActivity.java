/*
 * A full-screen, title-less entry screen. It starts StartApp with its id, turns off StartApp's
 * splash, and requests an open ad. If the ad loads and adShown is false, the ad is shown with
 * OpenAdActivityListener. Otherwise, and also when the load fails, PrivacyPolicyLauncher is posted
 * to run after 1.5 seconds.
 */
package com.evvenia.mcpepolices.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import c.c.a.b.a.e_2;
import c.c.a.b.a.n;
import c.c.a.b.a.u.a_2;
import app.openad.OpenAdActivityListener;
import app.openad.PrivacyPolicyLauncher;

import com.evvenia.mcpepolices.R;
import com.evvenia.mcpepolices.roomdb.Constants;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class OpenAdActivity extends Activity {
    public a_2.a_3 loadCallback;
    public a_2 appOpenAd = null;
    /**
     * Static, so its value lasts across instances of this activity within the process.
     */
    public static boolean adShown;

    public static void openPrivacyPolicyAfterDelay(OpenAdActivity activity) {
        // The Handler with no arguments is bound to the calling thread's Looper. The launcher runs
        // 1500 ms later.
        new Handler().postDelayed(new PrivacyPolicyLauncher(activity), 1500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView. Moving this call
        // below it would throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_openad);

        // The SDK is initialized before disableSplash is called.
        StartAppSDK.init(this, getString(R.string.startapp_id));
        StartAppAd.disableSplash();

        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(a_2 ad) {
                        appOpenAd = ad;
                        System.out.println("LOAD OPEN AD");
                        // When an ad is shown, the delayed launcher is not posted here.
                        if (!adShown && appOpenAd != null) {
                            appOpenAd.b(OpenAdActivity.this, new OpenAdActivityListener(OpenAdActivity.this));
                            return;
                        }
                        // The ad is skipped here, either because one was already shown or because
                        // none arrived, so the screen goes on to the delayed launcher.
                        openPrivacyPolicyAfterDelay(OpenAdActivity.this);
                    }

                    @Override
                    public void a(n loadAdError) {
                        System.out.println("ERROR OPEN AD");
                        // Failure also leads on to the launcher, so the screen does not wait
                        // forever for an ad.
                        openPrivacyPolicyAfterDelay(OpenAdActivity.this);
                    }
                };
        e_2 request = new e_2(new e_2.a_2());
        a_2.a(
                this,
                Constants.ADMOB_OPEN_ID, request,
                1,
                loadCallback);
    }
}
