package c.c.a.b.e.a;

import android.content.Context;

/** Stand-in for the minified Google Mobile Ads flags; M2 is off. */
public class c0 {
    public static final r<Boolean> M2 = new r<>(false);

    public static void a(Context context) {
    }
}
