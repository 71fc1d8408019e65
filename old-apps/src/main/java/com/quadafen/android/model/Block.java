package com.quadafen.android.model;

/** A TTML block element (body, div, p) and the region it names. */
public class Block extends StyledElement {
    protected String region;

    public String getRegion() { return region; }
}
