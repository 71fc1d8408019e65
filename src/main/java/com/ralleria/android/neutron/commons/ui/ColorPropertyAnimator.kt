package com.ralleria.android.neutron.commons.ui

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import androidx.annotation.ColorInt

/**
 * Animates the colour property [propertyName] of [target] (its setter, as `backgroundColor` calls
 * `setBackgroundColor`) from the colour it was last given to a new one, over [durationMs]. The
 * first colour is set at once.
 */
class ColorPropertyAnimator(
    private val target: Any,
    private val propertyName: String,
    private val durationMs: Long,
) {
    @ColorInt
    private var currentColor: Int? = null
    private var animator: ObjectAnimator? = null

    fun setColor(@ColorInt color: Int) {
        val from = currentColor ?: color
        currentColor = color
        animator?.cancel()
        animator = ObjectAnimator.ofObject(target, propertyName, ArgbEvaluator(), from, color).apply {
            duration = if (from == color) 0 else durationMs
            start()
        }
    }
}
