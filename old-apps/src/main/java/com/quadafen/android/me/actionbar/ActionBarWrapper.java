package com.quadafen.android.me.actionbar;

import javax.inject.Singleton;

/**
 * Holds the activity's action bar for the screens, which come and go while it stays.
 */
@Singleton
public class ActionBarWrapper {
    private ActionBarView actionBar;

    public ActionBarView getActionBar() {
        return actionBar;
    }

    public void setActionBar(final ActionBarView actionBar) {
        this.actionBar = actionBar;
    }
}
