/*
 * Lets listeners hear the player's events: an item loaded, an ad break and each ad in it, and a
 * clip started. Every method is empty, so a subclass overrides only the events it needs.
 * VideoPlayer.load calls didLoadContentItem on each registered listener.
 */
package com.quadafen.android.player;

import com.quadafen.android.player.content.Clip;
import com.quadafen.android.player.content.ContentItem;

/** Hears the old player's events; each does nothing unless a listener overrides it. */
public abstract class PlayerListener {
    public void didLoadContentItem(ContentItem item) {
    }

    public void didBeginAds(ContentItem item, String collectionUri) {
    }

    public void didBeginAdInstance(ContentItem item, String collectionUri, String instanceUri) {
    }

    public void didEndAdInstance(ContentItem item, String collectionUri, String instanceUri, boolean userInitiated) {
    }

    public void didEndAds(ContentItem item, String collectionUri, boolean userInitiated) {
    }

    public void didStartClip(ContentItem item, Clip clip) {
    }
}
