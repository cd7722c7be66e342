package com.startapp.android.publish.adsCommon.k;

import android.view.View;

import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

import ad.walking.ViewTreeWalker;

/** Stand-in for StartApp's walker factory: b gives the walker that starts at the ads' windows. */
public class a_2 {
    public ViewTreeWalker b() {
        return new ViewTreeWalker() {
            @Override
            public void walkChildren(View view, JSONObject state, ViewTreeListener listener, boolean flag) {
                if (view != null) {
                    ViewTreeWalker.super.walkChildren(view, state, listener, flag);
                    return;
                }
                Set<View> roots = new LinkedHashSet<>();
                for (com.startapp.android.publish.adsCommon.n.a_2.Session session : com.startapp.android.publish.adsCommon.n.a_2.sessions) {
                    if (session.adView.isAttachedToWindow()) {
                        roots.add(session.adView.getRootView());
                    }
                }
                for (View root : roots) {
                    listener.visitView(root, this, state);
                }
            }
        };
    }
}
