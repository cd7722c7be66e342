package c.c.a.b.a.y;

import android.util.Log;

/** Stand-in for the minified Google Mobile Ads log. */
public class a_2 {
    public static void t2(String message) {
        Log.w("Ads", message);
    }

    public static void h2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
