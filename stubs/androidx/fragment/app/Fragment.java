package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.c.h;

/**
 * Stand-in for the minified AndroidX Fragment: M hands it its arguments, f gives the hosting
 * activity once it is added, and onCreateView makes its view.
 */
public class Fragment {
    public h activity;
    public Bundle arguments;

    public void M(Bundle arguments) {
        this.arguments = arguments;
    }

    /**
     * Stays set after the fragment is replaced, whereas AndroidX gives null once it is detached.
     */
    public final h f() {
        return activity;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
