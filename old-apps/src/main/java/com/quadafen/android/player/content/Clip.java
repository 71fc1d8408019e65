package com.quadafen.android.player.content;

/** One clip (segment) of a content item, with its stream address. */
public class Clip {
    private final String uri;

    public Clip(final String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
