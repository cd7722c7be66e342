package b.b.c;

import android.app.Activity;

import b.m.b.r;

/**
 * Stand-in for the minified AppCompat activity base: a plain Activity with a fragment manager
 * whose back stack Back goes through first.
 */
public class h extends Activity {
    private final r fragments = new r(this);

    public r m() {
        return fragments;
    }

    @Override
    public void onBackPressed() {
        if (!fragments.popBackStack()) {
            super.onBackPressed();
        }
    }
}
