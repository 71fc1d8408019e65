/*
 * Button that, when built from a layout, sets the typeface TVEWidgetUtils picks from its TVEButton
 * styleable attributes. The typeface step is skipped in the layout editor preview, and the
 * constructor with only a context sets no typeface at all.
 */
package com.quadafen.tveauthcomponent.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.utils.TVEWidgetUtils;

public class TVEButton extends Button {

    public TVEButton(Context context) {
        super(context);
        isInEditMode();
    }

    public TVEButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            final Typeface myTypeface = TVEWidgetUtils
                    .getTypeface(context, attrs, R.styleable.TVEButton);
            setTypeface(myTypeface);
        }
    }

    public TVEButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            final Typeface myTypeface = TVEWidgetUtils
                    .getTypeface(context, attrs, R.styleable.TVEButton);
            setTypeface(myTypeface);
        }
    }
}
