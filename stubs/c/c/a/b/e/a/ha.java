package c.c.a.b.e.a;

import android.content.Context;

/** Stand-in for a minified Google Mobile Ads singleton that is set up with the context. */
public class ha {
    public static ha b;

    public void a(Context context, String appId) {
    }
}
