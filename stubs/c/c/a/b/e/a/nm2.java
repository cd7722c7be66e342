package c.c.a.b.e.a;

import android.content.Context;

/**
 * Stand-in for the minified Google Mobile Ads settings manager: b is the lock, d and e tell that
 * initialization started or ended, c_4 is the settings service, g the request configuration and h
 * the fallback status.
 */
public class nm2 {
    private static nm2 instance;
    public final Object b = new Object();
    public boolean d;
    public boolean e;
    public fl2 c_4;
    public final Object g = new Object();
    public om2 h;

    public static nm2 c() {
        if (instance == null) {
            instance = new nm2();
        }
        return instance;
    }

    public void b(Context context) {
        if (c_4 == null) {
            c_4 = new fl2();
        }
    }

    /** The SDK's version. */
    public String a() {
        // Fixed here; the SDK reports its real version.
        return "stand-in-1";
    }
}
