package com.quadafen.android.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The surface the old player draws its video on.
 */
public class VideoSurfaceView extends SurfaceView {

    public VideoSurfaceView(final Context context) {
        super(context);
    }

    public VideoSurfaceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
