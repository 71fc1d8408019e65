package com.quadafen.android.me.events;

import com.quadafen.android.me.interstitial.specs.BlueprintSpec;

/** Asks the screen to open the interstitial that the spec describes. */
public class InterstitialEvent {
    private final BlueprintSpec spec;

    public InterstitialEvent(final BlueprintSpec spec) {
        this.spec = spec;
    }

    public BlueprintSpec getSpec() {
        return spec;
    }
}
