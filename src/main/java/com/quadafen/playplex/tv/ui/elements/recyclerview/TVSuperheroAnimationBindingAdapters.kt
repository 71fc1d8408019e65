/*
 * Plays a slide-and-fade entrance for the animated container in the carousel item at a given
 * position. Each binding hides and shifts the containers of that item and its two neighbours, then
 * animates the target back in, with HorizontalGridView scrolling locked meanwhile.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.ktx.getAccessibilityManager
import com.quadafen.playplex.tv.ui.elements.R

/**
 * A binding adapter to perform hero animation for items in [RecyclerView]
 */
@BindingAdapter("itemPositionForTV", "totalItemCountForTV")
fun RecyclerView.featuredCarouselHorizontalAnimation(itemPosition: Int?, itemCount: Int) {
    val accessibilityManager = context.getAccessibilityManager()
    // When accessibility and touch exploration are both on, the binding returns before anything is
    // reset or animated.
    val isTalkBackOn = accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
    if (isTalkBackOn) return

    // Posted so it runs after the pending layout, when findViewByPosition can return the rows.
    post {
        itemPosition?.let {
            if (it in 0..itemCount) {
                resetAnimationForItem(it - 1)
                resetAnimationForItem(it)
                resetAnimationForItem(it + 1)
                createAndStartAnimation(itemPosition = it)
            }
        }
    }
}

private fun RecyclerView.resetAnimationForItem(itemPosition: Int) {
    getTextContainerFromChildren(itemPosition)?.resetAnimation()
}

private fun RecyclerView.createAndStartAnimation(
    itemPosition: Int,
    duration: Long = 1000,
    translation: Float = 1f
) {
    val view = getTextContainerFromChildren(itemPosition) ?: return
    // Only a hidden container animates, so a repeated binding for an already visible item does
    // nothing.
    if (view.alpha == 0f) {
        val slideAnimator = ObjectAnimator.ofFloat(view, "x", -translation)
        val fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 1f)
        // The set's duration applies to both animators, so with the defaults the slide runs from 0
        // to 1000 ms and the fade from 500 to 1500 ms.
        fadeAnim.startDelay = duration / 2

        val animatorSet = AnimatorSet().apply {
            this.duration = duration
            playTogether(slideAnimator, fadeAnim)
        }

        // Scrolling is blocked from start to end so the row cannot move under the animating item.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                disableScrolling()
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                enableScrolling()
            }

            override fun onAnimationRepeat(animation: Animator) = Unit

            override fun onAnimationStart(animation: Animator) = Unit
        })
        animatorSet.start()
    }
}

private fun View.resetAnimation(verticalTranslation: Float = 100f) {
    // Only a fully visible view is reset, so repeated resets do not keep shifting it; for example,
    // x 40 becomes 140 and alpha becomes 0.
    if (alpha == 1f) {
        alpha = 0f
        x += verticalTranslation
    }
}

private fun RecyclerView.disableScrolling() {
    (this as? HorizontalGridView)?.setScrollEnabled(false)
}

private fun RecyclerView.enableScrolling() {
    (this as? HorizontalGridView)?.setScrollEnabled(true)
}

private fun RecyclerView.getTextContainerFromChildren(itemPosition: Int): View? {
    // Null when the position has no laid-out view or that view lacks the animated container.
    return layoutManager?.findViewByPosition(itemPosition)?.findViewById(R.id.animated_container)
}
