package com.quadafen.android.util;

import android.content.Context;

import com.quadafen.android.model.CaptionsStyle;

/** Keeps the captions style the user chose, one for the process (the default style until one is set). */
public final class CaptionsManager {
    private static CaptionsManager instance;
    private CaptionsStyle style;

    private CaptionsManager(Context context) {
        style = CaptionsStyle.newBuilder(context).create();
    }

    public static synchronized CaptionsManager getInstance(Context context) {
        if (instance == null) {
            instance = new CaptionsManager(context);
        }
        return instance;
    }

    public synchronized CaptionsStyle getStyle() {
        return style;
    }

    public synchronized void setStyle(CaptionsStyle style) {
        if (style != null) {
            this.style = style;
        }
    }
}
