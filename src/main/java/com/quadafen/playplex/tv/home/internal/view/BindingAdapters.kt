/*
 * Maps data-binding attributes onto BackgroundFrameLayout's horizontal and vertical transitions.
 */
package com.quadafen.playplex.tv.home.internal.view

import androidx.databinding.BindingAdapter

@BindingAdapter(
    "horizontalTransitionImageUrl",
    "horizontalTransitionPosition"
)
/**
 * Both attributes must be bound for this adapter to run.
 */
fun BackgroundFrameLayout._bindHorizontalTransitionIn(imageUrl: String, newPosition: Int) {
    fireHorizontalTransition(imageUrl, newPosition)
}

@BindingAdapter("verticalTransitionDirection")
fun BackgroundFrameLayout._bindVerticalTransition(isFirstRowSelected: Boolean?) {
    // Null is treated like false, so the layout dims unless the first row is known to be selected.
    fireVerticalTransition(
        direction = if (isFirstRowSelected == true) BackgroundFrameLayout.VerticalDirection.UP else BackgroundFrameLayout.VerticalDirection.DOWN
    )
}
