/*
 * Holds one rendition as immutable values. The numbers are boxed, so a missing duration, height or
 * width can be null, and callers must check before unboxing.
 */
package com.quadafen.android.model;

/** One rendition of a MediaGen video: its stream URL, CDN, MIME type, duration (seconds) and size. */
public class MediaGenVideoRendition {
    private final String source;
    private final String cdn;
    private final String type;
    private final Long duration;
    private final Integer height;
    private final Integer width;

    public MediaGenVideoRendition(String source, String cdn, String type, Long duration, Integer height, Integer width) {
        this.source = source;
        this.cdn = cdn;
        this.type = type;
        this.duration = duration;
        this.height = height;
        this.width = width;
    }

    public String getSource() { return source; }
    public String getCdn() { return cdn; }
    public String getType() { return type; }
    public Long getDuration() { return duration; }
    public Integer getHeight() { return height; }
    public Integer getWidth() { return width; }
}
