package c.c.a.b.a.u;

import android.app.Activity;
import android.content.Context;

import c.c.a.b.a.PlaceholderAd;
import c.c.a.b.a.e_2;
import c.c.a.b.a.l;
import c.c.a.b.a.n;

/** Stand-in for the minified Google Mobile Ads AppOpenAd: a loads one, b shows it. */
public class a_2 {
    public static void a(Context context, String adUnitId, e_2 request, int orientation, a_3 callback) {
        PlaceholderAd.answer(() -> callback.b(new a_2()), () -> callback.a(new n(3, "No fill.")));
    }

    public void b(Activity activity, l callback) {
        PlaceholderAd.show(activity, callback::a);
        callback.c();
    }

    /** The load callback: b loaded, a failed. */
    public abstract static class a_3 {
        public abstract void b(a_2 ad);

        public abstract void a(n error);
    }
}
