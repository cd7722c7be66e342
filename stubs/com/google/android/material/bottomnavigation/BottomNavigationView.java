package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.R;

/**
 * Stand-in for Material's BottomNavigationView: a row with one tab for each item of the menu that
 * the layout names; a tapped tab goes to the listener.
 */
public class BottomNavigationView extends LinearLayout {
    private b_2 listener;

    public interface b_2 {
        boolean a(MenuItem item);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu});
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(array.getResourceId(0, 0), menu);
        array.recycle();
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            TextView tab = new TextView(context);
            // Tabs show only the title; Material's view also draws each item's icon.
            tab.setText(item.getTitle());
            tab.setGravity(android.view.Gravity.CENTER);
            tab.setOnClickListener(view -> {
                if (listener != null) {
                    // The return value is ignored and no tab is marked selected, unlike Material,
                    // where true selects the item.
                    listener.a(item);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnNavigationItemSelectedListener(b_2 listener) {
        this.listener = listener;
    }
}
