/*
 * Runnable that, when run, starts PrivacyPolicyActivity from the given OpenAdActivity and then
 * finishes that activity, so it does not stay on the back stack.
 */
package app.openad;

import android.content.Intent;

import com.evvenia.mcpepolices.activity.OpenAdActivity;
import com.evvenia.mcpepolices.activity.PrivacyPolicyActivity;

public class PrivacyPolicyLauncher implements Runnable {

    public final OpenAdActivity activity;

    public PrivacyPolicyLauncher(OpenAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
