package com.quadafen.android.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The old app's video player, as its controls use it: it tells its listeners of its events. */
public class VideoPlayer {
    private final List<PlayerListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(final PlayerListener listener) {
        listeners.add(listener);
    }
}
