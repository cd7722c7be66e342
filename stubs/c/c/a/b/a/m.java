package c.c.a.b.a;

import android.content.Context;

/** Stand-in for the minified Google Mobile Ads InterstitialAd: b loads, a tells it loaded, f shows. */
public class m {
    public String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public m(Context context) {
        PlaceholderAd.track(context);
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public void b(e_2 request) {
        PlaceholderAd.answer(() -> {
            loaded = true;
            listener.y();
        }, () -> listener.s(new n(3, "No fill.")));
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        loaded = false;
        PlaceholderAd.show(PlaceholderAd.resumed, listener::o);
    }
}
