/*
 * Routes an incoming URL intent through NavManager, falls back to the home section when that URL
 * is not handled, and then finishes itself.
 */
package com.quadafen.android.comedycentral;

import android.app.Activity;
import android.os.Bundle;

import com.quadafen.android.comedycentral.managers.NavManager;

public class URLIntentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getDataString();

        boolean loaded = NavManager.navigateTo(this, null, url);

        if (!loaded) {
            NavManager.navigateTo(this, null, "ccnetworkapp://section/home");
        }

        finish();
    }
}
