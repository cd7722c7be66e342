package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.R;

import java.util.List;

import c.c.a.c.y.p;

/**
 * Stand-in for Material's Snackbar: its view c_4 holds the content; the manager shows it by adding
 * c_4 to the parent and dismisses it by removing it, and the listeners in m_3 hear both.
 */
public class Snackbar extends BaseTransientBottomBar<Snackbar> {
    public static final int[] u = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final ViewGroup c_4;
    public int e;
    public boolean t;
    public List<BaseTransientBottomBar.f<Snackbar>> m_3;
    private final ViewGroup parent;

    public final p.b_2 o = new p.b_2() {
        @Override
        public void a() {
            // Added with no slide-in, unlike Material, which animates before its shown callbacks.
            parent.addView(c_4, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            if (m_3 != null) {
                for (BaseTransientBottomBar.f<Snackbar> listener : m_3) {
                    listener.b(Snackbar.this);
                }
            }
            p.b().onShown(this);
        }

        @Override
        public void b(int event) {
            parent.removeView(c_4);
            if (m_3 != null) {
                for (BaseTransientBottomBar.f<Snackbar> listener : m_3) {
                    listener.a(Snackbar.this, event);
                }
            }
            p.b().onDismissed(this);
        }
    };

    /**
     * The content view callback is ignored, where Material uses it for the content's animation.
     */
    public Snackbar(Context context, ViewGroup parent, android.view.View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        c_4 = new FrameLayout(context);
        c_4.addView(content);
    }

    public int i() {
        return e;
    }
}
