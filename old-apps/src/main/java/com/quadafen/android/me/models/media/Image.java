package com.quadafen.android.me.models.media;

/** One of an item's images: its address and its type (the card kind it is cut for). */
public class Image {
    private String url;
    private String type;

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
