/*
 * A TextView whose typeface is picked by a layout attribute naming a FontManager font face.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.managers.FontManager;

public class TypefaceTextView extends TextView {
    public TypefaceTextView(Context context) {
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // This step is skipped when the view is rendered in the layout editor.
        if (!isInEditMode()) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);

            // Index 0 holds the face's ordinal, defaulting to 0, and it must be within FONTFACE's
            // range or the lookup throws. The file name is the enum value's string plus ".otf".
            int i = ta.getInt(0, 0);

            FontManager.FONTFACE f = FontManager.FONTFACE.values()[i];
            Typeface typeface = FontManager.loadFont(context, f + ".otf");
            setTypeface(typeface);

            ta.recycle();
        }
    }
}
