/*
 * Sets the policy layout as the content first and only then wires btnAccept, because findViewById
 * searches the content view and would return null before it is set.
 */
package com.evvenia.mcpepolices.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvenia.mcpepolices.R;

public class PrivacyPolicyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        // Accepting the policy goes on to the splash, and Back does not return here.
        findViewById(R.id.btnAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PrivacyPolicyActivity.this, SplashActivity.class));
                finish();
            }
        });
    }
}
