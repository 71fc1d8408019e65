package com.quadafen.android.player.events.data.view

import android.view.View

/**
 * The views that lie over the video during a DAI ad break (controls, overlays), which the ad SDK
 * is told about so they do not count against the ad's viewability.
 */
data class DaiOverlayViews(val views: List<View>)
