/*
 * The main screen. It attaches and loads a banner ad, switches between the home and favourites
 * fragments through the bottom navigation, and shows a dialog once at start.
 */
package com.evvenia.mcpepolices.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import b.b.c.h;
import b.m.b.r;

import c.b.a.d_2;
import c.c.a.b.a.e_2;
import c.c.a.b.a.f;
import app.main.ui.FavoritesFragment;
import app.main.ui.HomeFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evvenia.mcpepolices.R;

public class MainActivity extends h {
    public BottomNavigationView bottomNavigation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The banner is built in code and added to the adViewBanner layout, not declared in the
        // layout XML.
        c.c.a.b.a.h mAdView = new c.c.a.b.a.h(this);
        mAdView.setAdSize(f.f);
        mAdView.setAdUnitId(getString(R.string.admob_banner));
        // Android refuses to add a view that already has a parent. This guard detaches the view
        // first.
        if (mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
        RelativeLayout relativeLayout = findViewById(R.id.adViewBanner);
        relativeLayout.addView(mAdView);

        e_2 adRequest = new e_2(new e_2.a_2());
        // The banner ad is requested only after it has been attached to the layout.
        mAdView.a(adRequest);

        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        // Home is shown first, before the user makes any choice.
        showFragment(new HomeFragment());

        c.b.a.a_2 dialogCallback = new c.b.a.a_2();
        // Shows a dialog at start, in the colours given.
        new d_2(getPackageName(), getString(R.string.app_name), Color.BLACK, Color.WHITE, Color.DKGRAY, Color.WHITE, true,
                "email@example.com", false, 0, Color.BLACK, Color.BLACK, Color.WHITE, Color.GRAY, 0, Color.WHITE,
                Color.WHITE, true, dialogCallback)
                .show(getFragmentManager(), "plain-dialog");
    }

    /**
     * Any item other than nav_favorites shows Home. Each tap builds a new fragment, so the
     * previous instance is never reused, and returning true marks the tapped item as selected.
     */
    public BottomNavigationView.b_2 navigationListener = new BottomNavigationView.b_2() {
        @Override
        public boolean a(MenuItem item) {
            showFragment(item.getItemId() == R.id.nav_favorites ? new FavoritesFragment() : new HomeFragment());
            return true;
        }
    };

    /**
     * Every screen change goes through here, using the container id R.id.container.
     */
    public void showFragment(Fragment fragment) {
        r fm = m();
        b.m.b.a_2 t = new b.m.b.a_2(fm);
        t.e(R.id.container, fragment);
        t.c();
    }
}
