package c.c.a.c.y;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Stand-in for Material's snackbar action listener: runs the click and dismisses the snackbar. */
public class o implements View.OnClickListener {
    public static final int EVENT_ACTION = 1;
    private final Snackbar snackbar;
    private final View.OnClickListener click;

    public o(Snackbar snackbar, View.OnClickListener click) {
        this.snackbar = snackbar;
        this.click = click;
    }

    @Override
    public void onClick(View view) {
        click.onClick(view);
        p.b().dismiss(snackbar.o, EVENT_ACTION);
    }
}
