package com.quadafen.android.me.interstitial.specs;

/** An interstitial that asks for sign-in first, then opens the deep link. */
public class AuthInterstitialSpec extends BlueprintSpec {
    private final String deeplinkUri;

    public AuthInterstitialSpec(final String deeplinkUri) {
        super("auth", deeplinkUri);
        this.deeplinkUri = deeplinkUri;
    }

    public String getDeeplinkUri() {
        return deeplinkUri;
    }
}
