package c.c.a.c.y;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for Material's snackbar manager: one snackbar current at a time, the next one waiting,
 * and a timeout that dismisses the current one when its duration has passed.
 */
public class p {
    public static final int SHORT = -1;
    public static final int LONG = 0;
    public static final int INDEFINITE = -2;
    public static final int EVENT_TIMEOUT = 2;
    private static p instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timeout((c_2) message.obj);
        return true;
    });
    /**
     * Material fills these through a show method, which this stub lacks; within the class only h
     * moves d into c.
     */
    public c_2 c;
    public c_2 d;

    /** What a snackbar does for the manager: a shows it, b dismisses it with an event. */
    public interface b_2 {
        void a();

        void b(int event);
    }

    public static class c_2 {
        public int b;
        /**
         * Unlike Material's record, which holds its callback weakly, this holds it strongly, so
         * a() never finds it gone and always returns true.
         */
        final b_2 callback;

        public c_2(int duration, b_2 callback) {
            this.b = duration;
            this.callback = callback;
        }
    }

    public static p b() {
        if (instance == null) {
            instance = new p();
        }
        return instance;
    }

    public boolean c(b_2 callback) {
        return c != null && c.callback == callback;
    }

    public boolean d(b_2 callback) {
        return d != null && d.callback == callback;
    }

    public void g(c_2 record) {
        if (record.b == INDEFINITE) {
            return;
        }
        int millis = record.b > 0 ? record.b : record.b == LONG ? 2750 : 1500;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), millis);
    }

    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.callback.a();
        }
    }

    public boolean a(c_2 record, int event) {
        b.removeCallbacksAndMessages(record);
        record.callback.b(event);
        return true;
    }

    public void dismiss(b_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            } else if (d(callback)) {
                a(d, event);
            }
        }
    }

    public void onShown(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                g(c);
            }
        }
    }

    public void onDismissed(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    private void timeout(c_2 record) {
        synchronized (a) {
            if (c == record || d == record) {
                a(record, EVENT_TIMEOUT);
            }
        }
    }
}
