package com.google.android.material.snackbar;

/** Stand-in for Material's BaseTransientBottomBar: f is the callback that hears it show and go. */
public abstract class BaseTransientBottomBar<B> {
    public abstract static class f<B> {
        public void b(B transientBottomBar) {
        }

        public void a(B transientBottomBar, int event) {
        }
    }
}
