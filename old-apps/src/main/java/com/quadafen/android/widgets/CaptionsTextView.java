package com.quadafen.android.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.quadafen.android.model.CaptionsStyle;

/** A caption line drawn in a {@link CaptionsStyle}: its colours, typeface, edge (as a shadow) and a text size
 * that follows the player's height. */
public class CaptionsTextView extends TextView {
    /** How the edge of the letters is drawn. */
    public enum EdgeAttribute { NONE, UNIFORM, DEPRESSED, RAISED, DROP_SHADOW }

    /** Share of the player's height one line's text takes at 100%. */
    private static final float LINE_HEIGHT_SHARE = 0.05f;

    private int videoPlayerHeightPx = 1;

    public CaptionsTextView(Context context) {
        super(context);
    }

    public CaptionsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptionsTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setVideoPlayerHeightPx(int heightPx) {
        videoPlayerHeightPx = Math.max(1, heightPx);
    }

    public void setStyle(CaptionsStyle style) {
        setTextColor(style.textColor);
        setTypeface(style.typeface);
        setBackgroundColor(style.highlightColor);
        float scale = style.textSize == null ? 1f : style.textSize;
        if (videoPlayerHeightPx > 1) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, videoPlayerHeightPx * LINE_HEIGHT_SHARE * scale);
        }
        EdgeAttribute edge = style.edgeAttribute == null ? EdgeAttribute.NONE : style.edgeAttribute;
        switch (edge) {
            case UNIFORM:
                setShadowLayer(2f, 0f, 0f, style.edgeColor);
                break;
            case DEPRESSED:
                setShadowLayer(1f, -1f, -1f, style.edgeColor);
                break;
            case RAISED:
                setShadowLayer(1f, 1f, 1f, style.edgeColor);
                break;
            case DROP_SHADOW:
                setShadowLayer(2f, 2f, 2f, style.edgeColor);
                break;
            default:
                setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT);
        }
    }
}
