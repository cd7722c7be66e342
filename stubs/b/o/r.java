package b.o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the minified AndroidX ProcessLifecycleOwner: i is the process's owner. It hears of
 * activities from the Application and dispatches ON_START when one starts while none was started.
 */
public class r implements i, Application.ActivityLifecycleCallbacks {
    public static final r i = new r();
    public final e_2 f = new e_2();
    private Application application;
    private int started;

    /** Follows the process's Application; a new one is a new process, with no observers yet. */
    void attach() {
        try {
            Application current = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (current != application) {
                application = current;
                started = 0;
                f.adapters.clear();
                current.registerActivityLifecycleCallbacks(this);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            f.dispatch(this, e_2.a_2.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
