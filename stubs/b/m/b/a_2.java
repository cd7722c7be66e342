package b.m.b;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the minified fragment transaction: e replaces, c commits; g keeps it for the back
 * stack, h allows that, i names the entry.
 */
public class a_2 {
    public boolean g;
    public boolean h = true;
    public String i;
    final r manager;
    int containerId;
    Fragment fragment;
    Fragment replaced;

    public a_2(r manager) {
        this.manager = manager;
    }

    public a_2 e(int containerId, Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    /**
     * Commits at once and always returns 0, whereas AndroidX schedules the commit.
     */
    public int c() {
        manager.commit(this);
        return 0;
    }
}
