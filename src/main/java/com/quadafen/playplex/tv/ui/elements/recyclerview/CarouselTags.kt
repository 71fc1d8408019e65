/*
 * Holds a shared tag string for marking full-screen carousel items.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

object CarouselTags {

    const val FULL_SCREEN_ITEM = "fullScreenItemTag"
}
