/*
 * A label block built by inflating a layout that must contain two text lines, an optional last
 * line and a highlight icon, found by fixed ids. Callers fill these through the getters.
 * getLastLine also reveals the last line, and reset blanks only the two header texts.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.utils.UiUtils;

public class ContentItemLabel extends RelativeLayout {
    TypefaceTextView txtHeader;
    TypefaceTextView txtSubHeader;
    TypefaceTextView bottomLine;
    HighlightIconView imageView;

    public ContentItemLabel(Context context) {
        this(context, null);
    }

    public ContentItemLabel(Context context, AttributeSet attrs) {
        // The two-argument form uses the default label layout.
        this(context, attrs, 0, R.layout.view_content_label);
    }

    /**
     * Any layout passed here needs views with these ids and types. A mismatched type throws when
     * cast, and a missing id leaves the field null.
     */
    public ContentItemLabel(Context context, AttributeSet attrs, int defStyle, int resourceId) {
        super(context, attrs, defStyle);
        init(context, resourceId);
    }

    private void init(Context context, int resourceId) {
        inflate(context, resourceId, this);
        txtHeader = (TypefaceTextView) findViewById(R.id.txt_header);
        txtSubHeader = (TypefaceTextView) findViewById(R.id.txt_sub_header);
        bottomLine = (TypefaceTextView) findViewById(R.id.txt_last_item);
        imageView = (HighlightIconView) findViewById(R.id.info_button);
    }

    public int getLineHeight() {
        // Uses the taller of the two header lines, plus 4dp converted to pixels as spacing.
        return Math.max(txtHeader.getLineHeight(), txtSubHeader.getLineHeight()) + UiUtils.dpToPx(getContext(), 4);
    }

    public TypefaceTextView getHeaderText() {
        return txtHeader;
    }

    public TypefaceTextView getSubHeaderText() {
        return txtSubHeader;
    }

    public TypefaceTextView getLastLine() {
        // Fetching the last line makes it visible as a side effect, even if the caller sets no
        // text.
        bottomLine.setVisibility(VISIBLE);
        return bottomLine;
    }

    public HighlightIconView getImageView() {
        return imageView;
    }

    /**
     * Only the header and subheader are cleared; the last line keeps its text and visibility. The
     * null checks cover layouts that lack those ids.
     */
    public void reset() {
        if (txtHeader != null)
            txtHeader.setText("");
        if (txtSubHeader != null)
            txtSubHeader.setText("");
    }

}
