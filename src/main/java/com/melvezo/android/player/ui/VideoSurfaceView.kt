package com.melvezo.android.player.ui

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.quadafen.android.player.VideoPlaybackTarget
import com.quadafen.concurrent.StickySignal

/**
 * The view the UVP player draws video on: it holds one drawing surface (a SurfaceView, or a
 * TextureView when the layout sets use_texture_view) and sends it through
 * [viewAvailableSignal] as soon as it is made, so the player can be set up while the screen is
 * being built.
 */
class VideoSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), VideoPlaybackTarget {

    private val surfaceSignal = SurfaceSignal()

    override val viewAvailableSignal: StickySignal<View>
        get() = surfaceSignal

    init {
        val params = context.obtainStyledAttributes(attrs, R.styleable.VideoSurfaceViewParams, defStyleAttr, 0)
        val useTextureView = params.getBoolean(R.styleable.VideoSurfaceViewParams_use_texture_view, false)
        params.recycle()
        val surface = if (useTextureView) TextureView(context) else SurfaceView(context)
        addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surfaceSignal.send(surface)
    }

    private class SurfaceSignal : StickySignal<View>() {
        fun send(surface: View) = signal(surface)
    }
}
