/*
 * Data-binding adapters that animate the hub screen during transitions. One sets a
 * ConstraintLayout's alpha from a TransitionState. The other slides a header view up out of sight,
 * or back to its resting position, over 250 ms.
 */
package com.quadafen.playplex.tv.hub.internal.databinding

import android.animation.ObjectAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.sybenia.playplex.tv.common.ui.transition.TransitionState
import com.sybenia.shared.core.doNothing
import com.quadafen.playplex.tv.hub.R

internal const val HOME_TRANSITION_STATE = "homeTransitionState"

private const val TRANSITION_DURATION = 250L

internal const val ALPHA_VISIBLE: Float = 1f

internal const val ALPHA_INVISIBLE: Float = 0f

@BindingAdapter(HOME_TRANSITION_STATE)
internal fun ConstraintLayout._bindTransitionState(transitionState: TransitionState? = TransitionState.NONE) {
    when (transitionState) {
        // EXIT hides the layout at once with no animation. REENTER fades it in from 0 to 1. That
        // animator sets no duration, so it uses ObjectAnimator's default length.
        TransitionState.EXIT -> alpha = ALPHA_INVISIBLE
        TransitionState.REENTER -> ObjectAnimator.ofFloat(this, "alpha", ALPHA_INVISIBLE, ALPHA_VISIBLE).start()
        else -> doNothing
    }
}

@BindingAdapter(value = ["headerTransition"], requireAll = true)
internal fun View._bindHeaderTransition(enableTransition: Boolean) {
    // The distance is read from resources on every call and converted to a float for translationY.
    val translationDistance = this.resources.getDimensionPixelSize(R.dimen.tv_hub_navigation_bar_transition_distance).toFloat()
    if (enableTransition) {
        // Giving only an end value makes the animation start from the current translation. An
        // interrupted slide therefore continues from where it stopped. For example, with a 120 px
        // distance, hiding moves the view from 0 to -120.
        ObjectAnimator.ofFloat(this, "translationY", 0f).apply {
            duration = TRANSITION_DURATION
        }.start()
    } else {
        ObjectAnimator.ofFloat(this, "translationY", -(translationDistance)).apply {
            duration = TRANSITION_DURATION
        }.start()
    }
}
