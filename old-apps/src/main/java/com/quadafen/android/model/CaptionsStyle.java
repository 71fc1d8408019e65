/*
 * Holds caption drawing settings that cannot change once built. The Builder holds mutable values
 * with defaults: white text, a black edge with no edge attribute, a black background at alpha 128,
 * a transparent highlight, the default typeface and a scale of 1.0. create copies those values
 * into the final fields. copyFrom loads an existing style, so callers change only the values they
 * set. The opacity constants are alpha values for Color.argb.
 */
package com.quadafen.android.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.quadafen.android.widgets.CaptionsTextView.EdgeAttribute;

/** How captions are drawn: colours (with their alpha as opacity), edge, typeface and text scale. Made by its
 * {@link Builder}. */
public class CaptionsStyle {
    /**
     * These alpha values run from 0 to 255: 64 is about 25% opaque, 128 about 50% and 255 fully
     * opaque.
     */
    public static final int OPACITY_TRANSPARENT = 0;
    public static final int OPACITY_SEMI_TRANSPARENT_LIGHT = 64;
    public static final int OPACITY_SEMI_TRANSPARENT = 128;
    public static final int OPACITY_OPAQUE = 255;

    public final int textColor;
    public final int edgeColor;
    public final int backgroundColor;
    public final int highlightColor;
    public final EdgeAttribute edgeAttribute;
    public final Typeface typeface;
    /** The text size as a share of the default one (1.0 = 100%). */
    public final Float textSize;

    /**
     * The constructor is private, so styles come only from Builder.create, which copies every
     * field.
     */
    private CaptionsStyle(Builder b) {
        textColor = b.textColor;
        edgeColor = b.edgeColor;
        backgroundColor = b.backgroundColor;
        highlightColor = b.highlightColor;
        edgeAttribute = b.edgeAttribute;
        typeface = b.typeface;
        textSize = b.textSize;
    }

    /**
     * Each call returns a new builder that holds the defaults.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    @Override
    public String toString() {
        // %08x prints each colour as eight hex digits with alpha first; for example, the default
        // background prints as #80000000.
        return String.format("CaptionsStyle[text=#%08x edge=#%08x %s background=#%08x highlight=#%08x size=%s typeface=%s]",
                textColor, edgeColor, edgeAttribute, backgroundColor, highlightColor, textSize, typeface);
    }

    public static class Builder {
        private int textColor = Color.WHITE;
        private int edgeColor = Color.BLACK;
        private int backgroundColor = Color.argb(OPACITY_SEMI_TRANSPARENT, 0, 0, 0);
        private int highlightColor = Color.TRANSPARENT;
        private EdgeAttribute edgeAttribute = EdgeAttribute.NONE;
        private Typeface typeface = Typeface.DEFAULT;
        private Float textSize = 1.0f;

        public Builder copyFrom(CaptionsStyle style) {
            // A null style leaves the builder's current values unchanged.
            if (style != null) {
                textColor = style.textColor;
                edgeColor = style.edgeColor;
                backgroundColor = style.backgroundColor;
                highlightColor = style.highlightColor;
                edgeAttribute = style.edgeAttribute;
                typeface = style.typeface;
                textSize = style.textSize;
            }
            return this;
        }

        public int getTextColor() { return textColor; }
        public Builder setTextColor(int color) { textColor = color; return this; }
        public int getEdgeColor() { return edgeColor; }
        public Builder setEdgeColor(int color) { edgeColor = color; return this; }
        public int getBackgroundColor() { return backgroundColor; }
        public Builder setBackgroundColor(int color) { backgroundColor = color; return this; }
        public int getHighlightColor() { return highlightColor; }
        public Builder setHighlightColor(int color) { highlightColor = color; return this; }
        public EdgeAttribute getEdgeAttribute() { return edgeAttribute; }
        public Builder setEdgeAttribute(EdgeAttribute attribute) { edgeAttribute = attribute; return this; }
        public Typeface getTypeface() { return typeface; }
        public Builder setTypeface(Typeface value) { typeface = value; return this; }
        public Float getTextSize() { return textSize; }
        public Builder setTextSize(Float value) { textSize = value; return this; }

        /**
         * Takes a snapshot, so setters called later on the same builder do not change styles
         * already created.
         */
        public CaptionsStyle create() {
            return new CaptionsStyle(this);
        }
    }
}
