/*
 * Click handler for a home row that, when the adapter has a listener and the position is valid,
 * first tries to show an ad, then builds a DetailFragment carrying the item at that position from
 * the fragment's itemList and commits a transaction for it.
 */
package app.list;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ui.DetailFragment;
import app.main.ui.HomeFragment;

import b.m.b.r;

import c.c.a.b.a.m;

import com.evvenia.mcpepolices.App;
import com.evvenia.mcpepolices.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class HomeItemClickListener implements View.OnClickListener {

    public final HomeAdapter adapter;
    public final int position;

    public HomeItemClickListener(HomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if ((adapter.listener != null) && (position != RecyclerView.NO_POSITION)) {
            HomeFragment homeFragment = (HomeFragment) adapter.listener;
            // show the interstitial ad if one is ready, otherwise fall back to StartApp
            m interstitialAd = App.interstitialAd;
            if (interstitialAd != null && interstitialAd.a()) {
                App.interstitialAd.f();
            } else {
                StartAppAd.showAd(homeFragment.f());
            }
            // The detail screen is opened right after the ad call, whichever ad branch ran.
            Bundle bundle = new Bundle();
            bundle.putSerializable("responseModel", homeFragment.itemList.get(position));
            Fragment fragment = new DetailFragment();
            fragment.M(bundle);
            r fragmentManager = homeFragment.f().m();
            b.m.b.a_2 transaction = new b.m.b.a_2(fragmentManager);
            transaction.e(R.id.container, fragment);
            // Unlike the favorites listener, no h check is made and no g or i fields are set
            // before c().
            transaction.c();
        }
    }
}
