/*
 * Immutable event carrying a content item plus a fromVideoPlayer flag; the one-argument
 * constructor sets that flag to false.
 */
package com.quadafen.android.comedycentral.event;

import com.quadafen.android.comedycentral.model.Home;

public class LoginRequestEvent {
    final public Home.ContentItem item;
    final public boolean fromVideoPlayer;

    public LoginRequestEvent(Home.ContentItem item) {
        this(item, false);
    }

    public LoginRequestEvent(Home.ContentItem item, boolean fromVideoPlayer) {
        this.item = item;
        this.fromVideoPlayer = fromVideoPlayer;
    }
}
