package b.m.b;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;

import b.b.c.h;

/**
 * Stand-in for the minified fragment manager: a replace puts the fragment's view into the container
 * in place of the one there; a transaction kept for the back stack can be popped to bring back the
 * fragment it replaced.
 */
public class r {
    private final h activity;
    private final ArrayDeque<a_2> backStack = new ArrayDeque<>();

    public r(h activity) {
        this.activity = activity;
    }

    void commit(a_2 transaction) {
        ViewGroup container = activity.findViewById(transaction.containerId);
        if (transaction.g) {
            transaction.replaced = (Fragment) container.getTag();
            backStack.push(transaction);
        }
        show(container, transaction.fragment);
    }

    private void show(ViewGroup container, Fragment fragment) {
        fragment.activity = activity;
        View view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        container.removeAllViews();
        container.setTag(fragment);
        if (view != null) {
            container.addView(view);
        }
    }

    /** Returns to the fragment that the last kept transaction replaced; false when none is kept. */
    public boolean popBackStack() {
        a_2 transaction = backStack.poll();
        if (transaction == null) {
            return false;
        }
        show(activity.findViewById(transaction.containerId), transaction.replaced);
        return true;
    }
}
