package com.sybenia.shared.android.databinding.adapters

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator
import androidx.core.view.doOnLayout
import java.util.WeakHashMap
import com.sybenia.shared.android.databinding.AnimationOrigin

/**
 * Animates the given view properties to their values (each null one is left alone) over
 * [duration] ms after [startDelay]; [origin] sets the pivot of the scale; [endAction] runs at the end.
 */
fun View.bindViewPropertyAnimations(
    duration: Long? = null,
    startDelay: Long? = null,
    interpolator: TimeInterpolator? = null,
    alpha: Float? = null,
    translationX: Float? = null,
    translationY: Float? = null,
    scaleXY: Float? = null,
    scaleX: Float? = null,
    scaleY: Float? = null,
    origin: AnimationOrigin? = null,
    endAction: Runnable? = null,
) {
    if (origin != null) {
        pivotX = width * origin.pivotXFraction
        pivotY = height * origin.pivotYFraction
    }
    animate().apply {
        duration?.let { setDuration(it) }
        startDelay?.let { setStartDelay(it) }
        interpolator?.let { setInterpolator(it) }
        alpha?.let { alpha(it) }
        translationX?.let { translationX(it) }
        translationY?.let { translationY(it) }
        (scaleX ?: scaleXY)?.let { scaleX(it) }
        (scaleY ?: scaleXY)?.let { scaleY(it) }
        endAction?.let { withEndAction(it) }
    }.start()
}

/** Told once a view's full width is known (see [bindWidthAnimation]). */
fun interface OnFullWidthStored {
    fun invoke()
}

/** The laid out width of each view [bindWidthAnimation] has seen: the width its percentages are of. */
private val fullWidths = WeakHashMap<View, Int>()

/**
 * Animates the view's width to [widthPercent] of its full width over [duration] ms. The full width
 * is the view's width when first laid out; [onFullWidthStored] is told once it is known.
 */
fun View.bindWidthAnimation(widthPercent: Float?, duration: Long, onFullWidthStored: OnFullWidthStored?) {
    widthPercent ?: return
    doOnLayout { view ->
        val fullWidth = fullWidths[view] ?: view.width.also {
            fullWidths[view] = it
            onFullWidthStored?.invoke()
        }
        val target = (fullWidth * widthPercent).toInt()
        if (view.width == target) return@doOnLayout
        ValueAnimator.ofInt(view.width, target).apply {
            this.duration = duration
            addUpdateListener { animator ->
                view.layoutParams = view.layoutParams.apply { width = animator.animatedValue as Int }
            }
        }.start()
    }
}

/** Fades the view from [alphaFrom] (its current alpha when null) to [alphaTo]. */
fun View.bindFadeAnimation(alphaFrom: Float?, alphaTo: Float?, duration: Long, delay: Long?, interpolator: TimeInterpolator?) {
    alphaTo ?: return
    alphaFrom?.let { alpha = it }
    animate().alpha(alphaTo).setDuration(duration).setStartDelay(delay ?: 0L).setInterpolator(interpolator).start()
}

/** Animates the height to [expandedHeight] while [expanded], else to [collapsedHeight] (pixels). */
fun View.bindViewHeightAnimation(collapsedHeight: Float, expandedHeight: Float, expanded: Boolean?, duration: Long) {
    val target = (if (expanded == true) expandedHeight else collapsedHeight).toInt()
    val start = layoutParams?.height?.takeIf { it >= 0 } ?: height
    if (start == target) return
    ValueAnimator.ofInt(start, target).apply {
        this.duration = duration
        addUpdateListener { animator ->
            layoutParams = layoutParams.apply { height = animator.animatedValue as Int }
        }
    }.start()
}

/**
 * Shows or hides the view with a fade over [duration] ms ([showInterpolator] when showing,
 * [hideInterpolator] when hiding); [callback] is told as it starts. A hidden view ends GONE.
 */
fun View._animatedVisible(
    visible: Boolean?,
    duration: Long,
    startDelay: Long?,
    showInterpolator: Interpolator?,
    hideInterpolator: Interpolator?,
    callback: AnimatedVisibleCallback?,
) {
    visible ?: return
    callback?.onAnimation(visible)
    animate().cancel()
    if (visible) {
        if (visibility != View.VISIBLE) alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(duration).setStartDelay(startDelay ?: 0L).setInterpolator(showInterpolator).start()
    } else {
        animate().alpha(0f).setDuration(duration).setStartDelay(startDelay ?: 0L).setInterpolator(hideInterpolator)
            .withEndAction { visibility = View.GONE }.start()
    }
}
