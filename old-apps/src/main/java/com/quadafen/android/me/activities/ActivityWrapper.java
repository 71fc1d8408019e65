package com.quadafen.android.me.activities;

import android.app.Activity;

import javax.inject.Singleton;

/**
 * The activity showing the app's screens now, for what needs an activity rather than a context;
 * the activity sets itself on create and clears itself on destroy.
 */
@Singleton
public class ActivityWrapper {
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(final Activity activity) {
        this.activity = activity;
    }
}
