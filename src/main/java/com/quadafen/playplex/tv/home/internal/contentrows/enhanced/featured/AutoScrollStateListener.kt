/*
 * Declares a callback that reports whether autoscroll of the featured row is enabled.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured

interface AutoScrollStateListener {
    fun onAutoscrollStateChanged(autoscrollEnabled: Boolean)
}
