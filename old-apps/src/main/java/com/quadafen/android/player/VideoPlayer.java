package com.quadafen.android.player;

import com.quadafen.android.player.content.ContentItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The old app's video player, as its controls and screens use it: it tells its listeners of its
 * events; a loaded item can be played again from its start.
 */
public class VideoPlayer {
    private final List<PlayerListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(final PlayerListener listener) {
        listeners.add(listener);
    }

    private ContentItem current;

    /** Loads the item: the listeners hear of it. */
    public void load(final ContentItem item) {
        current = item;
        for (PlayerListener listener : listeners) {
            listener.didLoadContentItem(item);
        }
    }

    /** Loads the last item again (nothing without one). */
    public void replay() {
        if (current != null) {
            load(current);
        }
    }
}
