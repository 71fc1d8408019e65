/*
 * Holds one TTML region as its id plus the style it inherits from StyledElement.
 */
package com.quadafen.android.model;

/** A TTML region (head/layout/region): where captions placed in it are shown. */
public class Region extends StyledElement {
    public enum DisplayAlign { BEFORE, CENTER, AFTER }

    private final String id;
    /**
     * Set by TTMLParser in the same package. displayAlign stays null without the attribute, and
     * origin and extent are kept as raw, unparsed strings.
     */
    protected DisplayAlign displayAlign;
    protected String origin;
    protected String extent;

    public Region(String id) {
        this.id = id;
    }

    public String getId() { return id; }
    public DisplayAlign getDisplayAlign() { return displayAlign; }
    public String getOrigin() { return origin; }
    public String getExtent() { return extent; }
}
