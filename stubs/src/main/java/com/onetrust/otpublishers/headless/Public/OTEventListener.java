// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), which no registry serves.
package com.onetrust.otpublishers.headless.Public;

/** Told of the consent UI's events; the app overrides those it needs. */
public abstract class OTEventListener {
    public void onShowBanner() {
    }

    public void onHideBanner() {
    }

    public void onShowPreferenceCenter() {
    }

    public void onHidePreferenceCenter() {
    }
}
