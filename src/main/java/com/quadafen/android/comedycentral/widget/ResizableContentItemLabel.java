/*
 * Variant of ContentItemLabel that hands the view_content_label_resizable layout to the parent
 * constructor. It returns its header and sub-header fields as FontFitTextView, and its reset
 * clears only the two texts.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quadafen.android.comedycentral.R;

public class ResizableContentItemLabel extends ContentItemLabel {
    public ResizableContentItemLabel(Context context) {
        this(context, null);
    }

    public ResizableContentItemLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResizableContentItemLabel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, R.layout.view_content_label_resizable);
    }

    @Override
    public FontFitTextView getHeaderText() {
        // The cast requires the header field to hold a FontFitTextView, and getSubHeaderText has
        // the same requirement for the sub-header.
        return (FontFitTextView) txtHeader;
    }

    @Override
    public FontFitTextView getSubHeaderText() {
        return (FontFitTextView) txtSubHeader;
    }

    @Override
    public HighlightIconView getImageView() {
        return imageView;
    }

    @Override
    public void reset() {
        // The null checks let reset run when a text field was never assigned. The image view is
        // left unchanged.
        if (this.txtHeader != null) {
            this.txtHeader.setText("");
        }
        if (this.txtSubHeader != null) {
            this.txtSubHeader.setText("");
        }
    }
}
