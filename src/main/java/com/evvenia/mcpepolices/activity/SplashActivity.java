/*
 * A splash screen that fills its progress bar over three seconds and then opens MainActivity.
 * Meanwhile it creates, configures and loads the shared interstitial in App.interstitialAd.
 * Pausing the screen finishes it, and destroying it detaches the animation listeners and cancels
 * the animation so that MainActivity does not open.
 */
package com.evvenia.mcpepolices.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import b.b.c.h;

import c.c.a.b.a.e_2;
import c.c.a.b.a.m;
import app.main.AppAdListener;

import com.evvenia.mcpepolices.App;
import com.evvenia.mcpepolices.R;

public class SplashActivity extends h {
    public ProgressBar progressBar;
    public ValueAnimator anim;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.progress_bar);

        // The interstitial is built with App.instance rather than this activity. It is stored
        // statically so that other screens can reach it after the splash is gone.
        App.interstitialAd = new m(App.instance);
        App.interstitialAd.d(App.instance.getString(R.string.admob_interstitial));
        App.interstitialAd.c(new AppAdListener(App.instance));
        App.interstitialAd.b(new e_2(new e_2.a_2()));

        // The animation counts from 0 to the bar's maximum over 3000 ms, and the bar reaches its
        // maximum when the animation ends.
        anim = ValueAnimator.ofInt(0, progressBar.getMax());
        anim.setDuration(3000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast is valid because ofInt produces Integer values.
                progressBar.setProgress((int)animation.getAnimatedValue());
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing here keeps Back from returning to the splash.
                finish();
            }
        });
        anim.start();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Leaving the splash ends it; onDestroy then stops the animation.
        finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without its listeners, the cancelled animation no longer starts MainActivity.
        anim.removeAllListeners();
        anim.cancel();
    }
}
