package com.quadafen.android.player

import android.view.View
import com.quadafen.concurrent.StickySignal

/**
 * A view the player draws video on. [viewAvailableSignal] sends the drawing surface once it can
 * take frames (and again whenever it is made anew).
 */
interface VideoPlaybackTarget {
    val viewAvailableSignal: StickySignal<View>
}
