package com.quadafen.android.me.actionbar;

/** Where the action bar sits: over the screen's top (a player's bar) or above it. */
public enum ActionBarAlignment {
    ALIGN_TOP,
    ALIGN_ABOVE
}
