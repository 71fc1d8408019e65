/*
 * Auto-complete text field that applies a typeface from layout attributes and can make the back
 * key act in two steps while the suggestion popup shows: the first press hides the soft keyboard
 * and the second closes the popup. A press counter shared between onKeyPreIme and onTouchEvent
 * tracks those steps, and any touch restarts the sequence.
 */
package com.quadafen.tveauthcomponent.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;

import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.utils.TVEUiInteractionsUtils;
import com.quadafen.tveauthcomponent.utils.TVEWidgetUtils;

public class TVEAutoCompleteTextView extends AutoCompleteTextView {

    private static final String NAMESPACE = "http://schemas.android.com/apk/res-auto";
    private static final String HIDE_KEYBOARD_ATTRIBUTE = "tve_hide_keyboard_first";

    private Context mContext;
    private int counter = 0;
    private boolean isHideKeyboardFirst = false;

    public TVEAutoCompleteTextView(Context context) {
        super(context);
        if (!isInEditMode()) {
            mContext = context;
        }
    }

    public TVEAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            mContext = context;
            // Read from the app namespace with a default of false, so the two-step back behaviour
            // is off unless the layout sets tve_hide_keyboard_first.
            isHideKeyboardFirst = attrs.getAttributeBooleanValue(NAMESPACE,
                    HIDE_KEYBOARD_ATTRIBUTE, false);

            final Typeface myTypeface = TVEWidgetUtils
                    .getTypeface(context, attrs, R.styleable.TVEAutoCompleteTextView);
            setTypeface(myTypeface);
        }
    }

    public TVEAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            mContext = context;

            isHideKeyboardFirst = attrs.getAttributeBooleanValue(NAMESPACE,
                    HIDE_KEYBOARD_ATTRIBUTE, false);

            final Typeface myTypeface = TVEWidgetUtils
                    .getTypeface(context, attrs, R.styleable.TVEAutoCompleteTextView);
            setTypeface(myTypeface);
        }
    }

    /**
     * Returns true for a back key while the popup shows, so that event never reaches the default
     * handling; other keys, or any key with the option off, go to the superclass.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (isHideKeyboardFirst) {
            if (keyCode == KeyEvent.KEYCODE_BACK && isPopupShowing()) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Counted on key-down only: from 0, the first press makes 1 and just hides the
                    // keyboard; the second makes 2, which is above 1, so the popup also closes and
                    // the count returns to 0.
                    counter++;

                    TVEUiInteractionsUtils.hideVirtualKeyboard(mContext, getWindowToken());

                    if (counter > 1) {
                        dismissDropDown();
                        counter = 0;
                    }
                }
            } else {
                flag = super.onKeyPreIme(keyCode, event);
            }
        } else {
            flag = super.onKeyPreIme(keyCode, event);
        }
        return flag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        counter = 0;
        return super.onTouchEvent(event);
    }

}
