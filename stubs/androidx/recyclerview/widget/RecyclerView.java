package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the minified AndroidX RecyclerView: a vertical list that shows one holder per item
 * of its adapter, made again whenever the adapter reports a change.
 */
public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;
    private e_2 adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(e_2 adapter) {
        this.adapter = adapter;
        adapter.a.view = this;
        refresh();
    }

    /**
     * Every row is rebuilt on each change, whereas AndroidX recycles holders and lays out only the
     * visible rows.
     */
    void refresh() {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            a0 holder = adapter.d(this, 0);
            adapter.c(holder, position);
            addView(holder.itemView);
        }
    }

    /** The adapter: a() counts the items, d makes a holder and c binds one. */
    public abstract static class e_2 {
        public final Observer a = new Observer();

        public abstract int a();

        public abstract void c(a0 holder, int position);

        public abstract a0 d(android.view.ViewGroup parent, int viewType);
    }

    /** Brings the rows in line with the adapter's items again after a change. */
    public static final class Observer {
        RecyclerView view;

        public void b() {
            if (view != null) {
                view.refresh();
            }
        }

        public void c(int start, int count) {
            b();
        }
    }

    public abstract static class a0 {
        public final View itemView;

        public a0(View itemView) {
            this.itemView = itemView;
        }
    }
}
