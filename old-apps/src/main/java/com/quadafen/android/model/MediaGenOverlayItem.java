/*
 * Holds one overlay of a MediaGen video as an immutable value built through its Builder. Each
 * setter on the Builder stores one value and returns the builder for chaining, and build() copies
 * every value into a new item. Any value never set stays null for the strings and src, and 0 for
 * the ints. Nothing checks that the percentages stay within 0 to 100 or that the sizes are
 * positive.
 */
package com.quadafen.android.model;

import java.net.URL;

/** An overlay a MediaGen video carries: its image source, placement, format, position (percent of the
 * player), start time and duration, and size. */
public class MediaGenOverlayItem {
    /**
     * An item built with no setters: placement, format and src are null and every number is 0.
     */
    public static final MediaGenOverlayItem EMPTY_ITEM = new Builder().build();

    private final String placement;
    private final String format;
    private final int xPercent;
    private final int yPercent;
    private final int startTime;
    private final int duration;
    private final int width;
    private final int height;
    private final URL src;

    /**
     * Copies each field from the builder, so a builder can be changed and reused without altering
     * items it already built.
     */
    private MediaGenOverlayItem(Builder b) {
        placement = b.placement;
        format = b.format;
        xPercent = b.xPercent;
        yPercent = b.yPercent;
        startTime = b.startTime;
        duration = b.duration;
        width = b.width;
        height = b.height;
        src = b.src;
    }

    public String getPlacement() { return placement; }
    public String getFormat() { return format; }
    public int getXPercent() { return xPercent; }
    public int getYPercent() { return yPercent; }
    public int getStartTime() { return startTime; }
    public int getDuration() { return duration; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public URL getSrc() { return src; }

    /**
     * Fields start null or 0, and the last call of a setter wins.
     */
    public static class Builder {
        private String placement;
        private String format;
        private int xPercent;
        private int yPercent;
        private int startTime;
        private int duration;
        private int width;
        private int height;
        private URL src;

        public Builder placement(String value) { placement = value; return this; }
        public Builder format(String value) { format = value; return this; }
        public Builder xPercent(int value) { xPercent = value; return this; }
        public Builder yPercent(int value) { yPercent = value; return this; }
        public Builder startTime(int value) { startTime = value; return this; }
        public Builder duration(int value) { duration = value; return this; }
        public Builder width(int value) { width = value; return this; }
        public Builder height(int value) { height = value; return this; }
        public Builder src(URL value) { src = value; return this; }

        public MediaGenOverlayItem build() {
            return new MediaGenOverlayItem(this);
        }
    }
}
