package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.view.WindowManager;

import ad.util.ScreenInfo;

/** Stand-in for the StartApp SDK's entry point: init keeps the app id and the screen's metrics. */
public class StartAppSDK {
    public static String appId;

    public static void init(Context context, String appId) {
        StartAppSDK.appId = appId;
        ScreenInfo.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        ScreenInfo.density = context.getResources().getDisplayMetrics().density;
    }
}
