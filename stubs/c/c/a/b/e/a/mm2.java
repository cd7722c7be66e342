package c.c.a.b.e.a;

import android.content.Context;

/** Stand-in for the minified Google Mobile Ads initialization callback. */
public class mm2 {
    public final nm2 settings;
    public final Context context;

    public mm2(nm2 settings, Context context) {
        this.settings = settings;
        this.context = context;
    }
}
