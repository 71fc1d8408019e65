package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A typeface text view that shrinks its text size, from its maximum down to its minimum, until
 * each line's text fits the view's width.
 */
public class FontFitTextView extends TypefaceTextView {

    private float minTextSize = 8f;
    private float maxTextSize;

    public FontFitTextView(Context context) {
        super(context);
        maxTextSize = getTextSize();
    }

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    /** The smallest size (px) the text may shrink to. */
    public void setMinTextSize(int minTextSize) {
        this.minTextSize = minTextSize;
        fit(getWidth());
    }

    /** The size (px) the text starts from. */
    public void setMaxTextSize(int maxTextSize) {
        this.maxTextSize = maxTextSize;
        fit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            fit(w);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        fit(getWidth());
    }

    private void fit(int width) {
        final int available = width - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || maxTextSize == 0) {
            return;
        }
        float size = maxTextSize;
        getPaint().setTextSize(size);
        while (size > minTextSize && widestLine() > available) {
            size -= 1f;
            getPaint().setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    private float widestLine() {
        float widest = 0;
        for (String line : getText().toString().split("\n")) {
            widest = Math.max(widest, getPaint().measureText(line));
        }
        return widest;
    }
}
