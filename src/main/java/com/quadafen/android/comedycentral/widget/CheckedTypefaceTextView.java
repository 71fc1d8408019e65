/*
 * A CheckedTextView that loads its typeface from FontManager. The font is named by the first
 * TypefaceTextView styleable attribute, an index into FONTFACE, with ".otf" appended. Font loading
 * is skipped in the layout editor.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.managers.FontManager;

public class CheckedTypefaceTextView extends CheckedTextView {
    public CheckedTypefaceTextView(Context context) {
        this(context, null);
    }

    public CheckedTypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckedTypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
            // A missing attribute defaults to index 0. An index outside FONTFACE's range throws.
            setTypeface(FontManager.loadFont(getContext(), FontManager.FONTFACE.values()[a.getInt(0, 0)] + ".otf"));
            a.recycle();
        }
    }
}
