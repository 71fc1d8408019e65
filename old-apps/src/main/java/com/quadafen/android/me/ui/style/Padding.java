/*
 * Turns two values into four sides: left and right both return horizontal, and top and bottom both
 * return vertical. For example, new Padding(8, 4) gives left 8, top 4, right 8 and bottom 4.
 */
package com.quadafen.android.me.ui.style;

/** Margins with one horizontal value (left and right) and one vertical value (top and bottom). */
public class Padding {
    private final int horizontal;
    private final int vertical;

    public Padding(final int horizontal, final int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public int getLeftMargin() {
        return horizontal;
    }

    public int getTopMargin() {
        return vertical;
    }

    public int getRightMargin() {
        return horizontal;
    }

    public int getBottomMargin() {
        return vertical;
    }

    /**
     * The padding getters go through the margin getters, so a subclass that overrides a margin
     * changes the matching padding too.
     */
    public int getPaddingLeft() {
        return getLeftMargin();
    }

    public int getPaddingTop() {
        return getTopMargin();
    }

    public int getPaddingRight() {
        return getRightMargin();
    }

    public int getPaddingBottom() {
        return getBottomMargin();
    }
}
