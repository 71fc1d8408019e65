/*
 * Holds the TTML style attributes shared by regions, blocks, captions and spans. A null field
 * means the element does not set that attribute, and inherit() relies on this to fill only the
 * gaps.
 */
package com.quadafen.android.model;

/** A TTML element that carries style attributes (tts:*). */
public abstract class StyledElement {
    public enum TextAlign { LEFT, CENTER, RIGHT, START, END }

    public enum FontStyle { NORMAL, ITALIC, OBLIQUE }

    public enum FontWeight { NORMAL, BOLD }

    public enum TextDecoration { NONE, UNDERLINE, LINE_THROUGH, OVERLINE }

    protected TextAlign textAlign;
    protected FontStyle fontStyle;
    protected FontWeight fontWeight;
    protected TextDecoration textDecoration;
    protected String color;
    protected String backgroundColor;
    protected Length fontSize;

    public TextAlign getTextAlign() { return textAlign; }
    public FontStyle getFontStyle() { return fontStyle; }
    public FontWeight getFontWeight() { return fontWeight; }
    public TextDecoration getTextDecoration() { return textDecoration; }
    public String getColor() { return color; }
    public String getBackgroundColor() { return backgroundColor; }
    public Length getFontSize() { return fontSize; }

    /** Takes the style attributes this element does not set itself from the other (a referenced style). */
    void inherit(StyledElement other) {
        // A missing referenced style, such as an unknown id, leaves the element unchanged.
        if (other == null) {
            return;
        }
        // Whatever is already set wins. For example, a span with color set keeps it even if the
        // other element sets a different color.
        if (textAlign == null) textAlign = other.textAlign;
        if (fontStyle == null) fontStyle = other.fontStyle;
        if (fontWeight == null) fontWeight = other.fontWeight;
        if (textDecoration == null) textDecoration = other.textDecoration;
        if (color == null) color = other.color;
        if (backgroundColor == null) backgroundColor = other.backgroundColor;
        if (fontSize == null) fontSize = other.fontSize;
    }
}
