package app.openad;

import c.c.a.b.a.l;

import com.evvenia.mcpepolices.activity.OpenAdActivity;

public class OpenAdActivityListener extends l {

    public final OpenAdActivity activity;

    public OpenAdActivityListener(OpenAdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void b(c.c.a.b.a.a_2 adError) {
        // A failed show is handled like a dismissal, so the activity still moves on instead of
        // waiting.
        OpenAdActivity.openPrivacyPolicyAfterDelay(activity);
    }

    @Override
    public void c() {
        OpenAdActivity.adShown = true;
    }

    @Override
    public void a() {
        // Clears the used ad and resets the flag before moving on, so it is not shown again.
        activity.appOpenAd = null;
        OpenAdActivity.adShown = false;
        OpenAdActivity.openPrivacyPolicyAfterDelay(activity);
    }

}
