package com.quadafen.android.player.content;

import java.util.ArrayList;
import java.util.List;

/** What the old player plays: a video made of clips, live or on demand. */
public class ContentItem {
    private final String id;
    private final boolean live;
    private final List<Clip> clips = new ArrayList<>();

    public ContentItem(final String id, final boolean live) {
        this.id = id;
        this.live = live;
    }

    public String getId() {
        return id;
    }

    public boolean isLive() {
        return live;
    }

    public List<Clip> getClips() {
        return clips;
    }
}
