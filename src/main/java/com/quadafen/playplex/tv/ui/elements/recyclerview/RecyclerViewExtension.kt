package com.quadafen.playplex.tv.ui.elements.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

/**
 * An extension function to find visible items indexes
 */
fun RecyclerView.findVisibleIndexes(): List<Int> = this.children
    .filter { this.isViewOnScreen(it) }
    .map { this.getChildAdapterPosition(it) }
    .toList()

// An helper function to determine if the view is on the screen
private fun RecyclerView.isViewOnScreen(view: View): Boolean {
    val bounds = Rect()
    this.getHitRect(bounds)
    // A child counts as on screen when any part of it is visible. getLocalVisibleRect overwrites
    // the rect filled by getHitRect.
    return view.getLocalVisibleRect(bounds)
}

/**
 * An extension function to determine if the [RecyclerView] is tagged as a
 * full screen item carousel
 */
fun RecyclerView.hasFulScreenItemCarouselTag(): Boolean = this.tag == "fullScreenItemTag"
