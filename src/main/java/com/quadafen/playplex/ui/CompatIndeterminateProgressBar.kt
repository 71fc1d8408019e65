/*
 * An image view that spins while it is visible. Each visibility it receives, whether at
 * construction or through setVisibility, either starts an endless linear rotation about its centre
 * or clears any running animation.
 */
package com.quadafen.playplex.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

open class CompatIndeterminateProgressBar
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        // Applies the starting visibility, so a view created visible starts spinning without a
        // setVisibility call.
        toggleIndeterminateAnimation(visibility)
    }

    override fun setVisibility(visibility: Int) {
        toggleIndeterminateAnimation(visibility)
        super.setVisibility(visibility)
    }

    private fun toggleIndeterminateAnimation(visibility: Int) {
        if (visibility == View.VISIBLE) {
            // Turns 0 to 360 degrees about the pivot at half width and half height, which is the
            // centre. At 500 ms per turn that is two turns a second. Each VISIBLE call starts a
            // fresh animation.
            val animation = RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.interpolator = LinearInterpolator()
            animation.duration = 500
            animation.repeatCount = Animation.INFINITE
            startAnimation(animation)
        }
        else {
            clearAnimation()
        }
    }
}
