package com.quadafen.android.me.ui.style;

/** A row that asks the list for margins around it. */
public interface PaddedStyle {
    int getLeftMargin();

    int getTopMargin();

    int getRightMargin();

    int getBottomMargin();
}
