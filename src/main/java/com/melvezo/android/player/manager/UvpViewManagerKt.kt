/*
 * View helpers for the view manager. extractChildren flattens a view tree in pre-order, starting
 * with the view itself. setVisible posts a switch between VISIBLE and GONE to the view's queue.
 */
@file:JvmName("UvpViewManagerKt")

package com.melvezo.android.player.manager

import android.view.View
import android.view.ViewGroup

internal fun View.extractChildren(): List<View> {
    if (this !is ViewGroup) {
        return listOf(this)
    }
    // A group with children A and B, where A holds C, gives [group, A, C, B].
    val elements = arrayListOf<View>(this)
    for (i in 0 until childCount) {
        val childAt = getChildAt(i)
        elements.addAll(childAt.extractChildren())
    }
    return elements
}

internal fun View.setVisible(isVisible: Boolean) {
    // Posting defers the change, so callers on any thread do not touch the view directly.
    post {
        visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
