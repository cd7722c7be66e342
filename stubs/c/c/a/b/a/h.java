package c.c.a.b.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the minified Google Mobile Ads banner view: a placeholder "Ad" once loaded. */
public class h extends FrameLayout {
    private f size;
    public String adUnitId;

    public h(Context context) {
        super(context);
    }

    public void setAdSize(f size) {
        this.size = size;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Unlike the real banner's network request, this posts a local "Ad" placeholder, and a failed
     * load does nothing.
     */
    public void a(e_2 request) {
        PlaceholderAd.answer(() -> {
            float density = getResources().getDisplayMetrics().density;
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(63, 81, 181));
            ad.setGravity(Gravity.CENTER);
            addView(ad, new LayoutParams((int) (size.width * density), (int) (size.height * density)));
        }, () -> { });
    }
}
