package com.startapp.android.publish.adsCommon.n;

import android.view.View;
import android.view.ViewParent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ad.util.ViewUtils;

/**
 * Stand-in for StartApp's ad session registry. c, before a walk, sorts the shown sessions into
 * those whose ad view is on screen (a: the tree is walked) and those whose ad view is attached but
 * hidden (b: the root state alone), and marks the views on the path to an ad view (role 1) and
 * those that a session asked to leave out (role 3); d forgets it.
 */
public class a_2 {
    public static final List<Session> sessions = new ArrayList<>();
    private final HashSet<String> walked = new HashSet<>();
    private final HashSet<String> rootOnly = new HashSet<>();
    private final Map<View, Integer> roles = new HashMap<>();
    public boolean adViewMet;

    /** One shown ad, with the last state that it was handed. */
    public static class Session {
        public final String id = UUID.randomUUID().toString();
        public View adView;
        public final List<View> obstructions = new ArrayList<>();
        public final List<View> excluded = new ArrayList<>();
        public JSONObject state;
        public double timestamp;
    }

    public static Session session(String id) {
        for (Session session : sessions) {
            if (session.id.equals(id)) {
                return session;
            }
        }
        return null;
    }

    public HashSet<String> a() {
        return walked;
    }

    public HashSet<String> b() {
        return rootOnly;
    }

    public void c() {
        for (Session session : sessions) {
            if (ViewUtils.isViewVisible(session.adView)) {
                walked.add(session.id);
                for (ViewParent parent = session.adView.getParent(); parent instanceof View; parent = parent.getParent()) {
                    roles.put((View) parent, 1);
                }
            } else if (session.adView.isAttachedToWindow()) {
                rootOnly.add(session.id);
            }
            for (View view : session.excluded) {
                roles.put(view, 3);
            }
        }
    }

    public void d() {
        walked.clear();
        rootOnly.clear();
        roles.clear();
        adViewMet = false;
    }

    public void e() {
        adViewMet = true;
    }

    public String a(View view) {
        for (Session session : sessions) {
            if (session.adView == view) {
                return session.id;
            }
        }
        return null;
    }

    public List<String> b(View view) {
        List<String> ids = new ArrayList<>();
        for (Session session : sessions) {
            if (session.obstructions.contains(view)) {
                ids.add(session.id);
            }
        }
        return ids.isEmpty() ? null : ids;
    }

    public int c(View view) {
        Integer role = roles.get(view);
        return role == null ? 0 : role;
    }
}
