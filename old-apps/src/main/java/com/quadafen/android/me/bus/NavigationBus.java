package com.quadafen.android.me.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/** The bus that carries navigation events (such as an interstitial to open) to the screen that shows them. */
public class NavigationBus extends Bus {
    public NavigationBus() {
        super(ThreadEnforcer.MAIN, "navigation");
    }
}
