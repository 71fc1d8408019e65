package com.quadafen.android.me.ui.style;

/**
 * A row that asks the list for margins around it. A row gives them under one of the two sets of
 * names its callers use (margins or paddings); each set reads the other.
 */
public interface PaddedStyle {
    default int getLeftMargin() {
        return getPaddingLeft();
    }

    default int getTopMargin() {
        return getPaddingTop();
    }

    default int getRightMargin() {
        return getPaddingRight();
    }

    default int getBottomMargin() {
        return getPaddingBottom();
    }

    default int getPaddingLeft() {
        return getLeftMargin();
    }

    default int getPaddingTop() {
        return getTopMargin();
    }

    default int getPaddingRight() {
        return getRightMargin();
    }

    default int getPaddingBottom() {
        return getBottomMargin();
    }
}
