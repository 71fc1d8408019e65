/*
 * Receives timeline marker positions to draw, and a call to refresh their visibility.
 */
package com.quadafen.android.player.controls

import com.quadafen.util.time.TimePosition

interface MarkerListener {

    fun drawMarkers(markerPosition: List<TimePosition>)
    fun updateMarkersVisibility()
}
