package com.quadafen.android.me.ui.screens;

/**
 * The TV provider sign-in screen, as the interstitials open it: by its deep link.
 */
public class AuthScreen {

    public static final String SECTION_URI = "spikenetworkapp://section/auth";

    /** Makes the deep link that opens the sign-in screen. */
    public static class AuthScreenBuilder {
        public String build() {
            return SECTION_URI;
        }
    }
}
