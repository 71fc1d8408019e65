/*
 * Opens the search screen by intent and, once the base activity's creation succeeds, fills the
 * whole content area with the search fragment.
 */
package com.quadafen.android.comedycentral;

import android.content.Context;
import android.content.Intent;

import com.quadafen.android.comedycentral.fragment.SearchFragment;

/**
 * The search screen: hosts {@link SearchFragment}.
 */
public class SearchActivity extends BaseNavigationActivity {

    private static final String TAG = "ccsearch";

    @Override
    protected void onCreateSuccessful() {
        super.onCreateSuccessful();
        // The tag lookup stops a fragment restored after recreation, such as rotation, from being
        // joined by a second copy.
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new SearchFragment(), TAG)
                    .commit();
        }
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }
}
