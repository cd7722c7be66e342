package c.b.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the rating dialog library: a dialog titled with the app's name, with a button that
 * opens the store page of the package and one that closes it. Its colours
 * and options are not used.
 */
public class d_2 extends DialogFragment {
    private final String packageName;
    private final String appName;

    public d_2(String packageName, String appName, int c1, int c2, int c3, int c4, boolean b1, String email,
               boolean b2, int i1, int c5, int c6, int c7, int c8, int i2, int c9, int c10, boolean b3, a_2 callback) {
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(appName)
                .setPositiveButton("Rate", (dialog, which) -> startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))))
                .setNegativeButton("Close", null)
                .create();
    }
}
