/*
 * Ad callback tied to App whose o() builds a fresh e_2 request for App.interstitialAd; s() ignores
 * its argument and y() is empty.
 */
package app.main;

import c.c.a.b.a.c_2;
import c.c.a.b.a.e_2;
import c.c.a.b.a.n;

import com.evvenia.mcpepolices.App;

public class AppAdListener extends c_2 {
    public final App app;

    public AppAdListener(App app) {
        super();
        this.app = app;
    }

    @Override
    public void o() {
        // requests a new interstitial ad
        App.interstitialAd.b(new e_2(new e_2.a_2()));
    }

    @Override
    public void s(n loadAdError) {
    }

    @Override
    public void y() {
    }

}
