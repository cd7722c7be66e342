/*
 * Callback that keeps AppOpenManager.isShowingAd in step with an ad: c() sets it, while a() clears
 * it, drops the manager's appOpenAd and calls loadAd; b() does nothing.
 */
package app.main;

import c.c.a.b.a.l;

import com.evvenia.mcpepolices.AppOpenManager;

public class AppOpenAdListener extends l {

    public final AppOpenManager manager;

    public AppOpenAdListener(AppOpenManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void b(c.c.a.b.a.a_2 adError) {
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

}
