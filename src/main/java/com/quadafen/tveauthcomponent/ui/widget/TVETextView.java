/*
 * Text view that, when inflated from a layout outside the editor preview, sets the typeface
 * TVEWidgetUtils picks from its TVETextView styleable attributes. The constructor that takes only
 * a context applies no typeface, so code-built instances keep the default font.
 */
package com.quadafen.tveauthcomponent.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.utils.TVEWidgetUtils;

public class TVETextView extends TextView {

    public TVETextView(Context context) {
        super(context);
        isInEditMode();
    }

    public TVETextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        if (!isInEditMode()) {
            final Typeface myTypeface = TVEWidgetUtils
                    .getTypeface(context, attrs, R.styleable.TVETextView);
            setTypeface(myTypeface);

        }
    }

    public TVETextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            final Typeface myTypeface = TVEWidgetUtils
                    .getTypeface(context, attrs, R.styleable.TVETextView);
            setTypeface(myTypeface);
        }
    }
}
