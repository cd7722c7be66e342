/*
 * Builds and queues a Snackbar by hand. It walks up from the given view to choose a parent, picks
 * a layout from two theme values, and fills in the message, duration, optional action and
 * callback. Finally, under the lock of p.b(), it either updates an entry already tracked for this
 * snackbar or records a new one.
 */
package com.karumi.dexter.listener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c.c.a.c.y.o;
import c.c.a.c.y.p;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import java.util.ArrayList;

public class SnackbarUtils {

    /**
     * Throws IllegalArgumentException when neither the view nor any of its ancestors is a
     * CoordinatorLayout or a FrameLayout.
     */
    public static void show(@NonNull View view, @NonNull String message, int duration, String actionMsg, final View.OnClickListener actionClick, BaseTransientBottomBar.f<Snackbar> listener) {
        ViewGroup parentView = null;
        View mView = view;
        do {
            if (mView instanceof CoordinatorLayout) {
                parentView = (ViewGroup) mView;
                break;
            }
            // A FrameLayout with the id android.R.id.content ends the walk. Any other FrameLayout
            // is remembered, but the walk goes on, so a higher one replaces it. For example, with
            // FrameLayout A inside FrameLayout B inside content, the chosen parent is content.
            // Without content it would be B.
            if(mView instanceof FrameLayout){
                if(mView.getId() == android.R.id.content){
                    parentView = (ViewGroup) mView;
                    break;
                } else {
                    parentView = (ViewGroup) mView;
                }
            }
            if(mView != null){
                final ViewParent parent = mView.getParent();
                // The walk stops at the first parent that is not a View.
                mView = parent instanceof View ? (View) parent : null;
            }
        } while (mView != null);
        if(parentView == null)
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");


        Context context = parentView.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);

        int[] attrs = Snackbar.u;
        TypedArray a = context.obtainStyledAttributes(attrs);
        // Each value is -1 when the theme leaves that attribute unset.
        int backgroundOverlayColorAlphaStyle = a.getResourceId(0, -1);
        int backgroundTintStyle = a.getResourceId(1, -1);
        a.recycle();

        // The mtrl layout is used only when both values are set. Otherwise the design layout is
        // used.
        boolean hasSnackbarStyle = backgroundOverlayColorAlphaStyle != -1 && backgroundTintStyle != -1;
        @SuppressLint("ResourceType") final SnackbarContentLayout content =
                (SnackbarContentLayout)
                        inflater.inflate(
                                hasSnackbarStyle
                                        ? R.layout.mtrl_layout_snackbar_include
                                        : R.layout.design_layout_snackbar_include,
                                parentView,
                                false);

        Snackbar snackbar = new Snackbar(context, parentView, content, content);

        // The text goes into the message view of the SnackbarContentLayout that is the first child
        // of snackbar.c_4.
        final TextView tvMessage = ((SnackbarContentLayout)snackbar.c_4.getChildAt(0)).getMessageView();
        tvMessage.setText(message);

        snackbar.e = duration;

        // If either the action text or the click handler is null, the action view is left as
        // inflated. An empty action text hides the view, clears its listener and sets t to false.
        if (actionMsg != null && actionClick != null) {
            TextView tvAction = ((SnackbarContentLayout)snackbar.c_4.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(actionMsg)) {
                tvAction.setVisibility(View.GONE);
                tvAction.setOnClickListener(null);
                snackbar.t = false;
            } else {
                snackbar.t = true;
                tvAction.setVisibility(View.VISIBLE);
                tvAction.setText(actionMsg);
                tvAction.setOnClickListener(new o(snackbar, actionClick));
            }
        }
        // The list is created when the first callback is added, and callbacks are appended to it.
        if (listener != null) {
            if (snackbar.m_3 == null) {
                snackbar.m_3 = new ArrayList<>();
            }
            snackbar.m_3.add(listener);
        }

        p manager = p.b();
        // The duration is read once from i() and used in both branches below.
        int calDuration = snackbar.i();
        synchronized (manager.a) {
            // If c(snackbar.o) holds, the current record gets the new duration, its pending
            // callbacks are removed, and g is called on it. Otherwise the record in d is updated
            // or created, and h runs only when c is null or a(current, 4) is false.
            if (manager.c(snackbar.o)) {
                p.c_2 current = manager.c;
                current.b = calDuration;
                manager.b.removeCallbacksAndMessages(current);
                manager.g(manager.c);
                return;
            } else {
                if (manager.d(snackbar.o)) {
                    manager.d.b = calDuration;
                } else {
                    manager.d = new p.c_2(calDuration, snackbar.o);
                }
                p.c_2 current = manager.c;
                if ((current == null) || (!manager.a(current, 4))) {
                    manager.c = null;
                    manager.h();
                    return;
                }
            }
        }

    }
}
