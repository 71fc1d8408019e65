/*
 * Shows a full-size background image that slides or cross-fades to a new picture when the selected
 * position changes, and dims and enlarges itself when the selection moves away from the first row.
 * Two child image views form a pair: baseImageView keeps the outgoing picture and animates out,
 * while imageView loads the new picture and animates in. When the out animation ends,
 * baseImageView is reloaded with the new URL, reset and hidden, ready for the next change. The
 * children are found in onFinishInflate, so either transition needs the layout to have been
 * inflated first.
 */
package com.quadafen.playplex.tv.home.internal.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.quadafen.playplex.tv.home.R

class BackgroundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * When true, horizontal changes only load the image into both views, and vertical changes only
     * toggle this layout's visibility.
     */
    var skipAnimation: Boolean = false
    /**
     * When true, horizontal changes cross-fade in place over FADE_DURATION instead of sliding and
     * scaling, and the out set starts without DELAY.
     */
    var fadeAnimation: Boolean = false
    private lateinit var imageView: ImageView
    private lateinit var baseImageView: ImageView
    /**
     * Position the last transition was built for; it sets the slide direction, and an equal new
     * position loads without animation. It starts at 0, so a first call with position 0 does not
     * animate.
     */
    private var currentPosition: Int = 0
    private val delay: Long = DELAY
    /**
     * These are vars because cancelSets swaps in new sets; reusing a set would append new children
     * to the old ones on every call.
     */
    private var setIn = AnimatorSet()
    private var setOut = AnimatorSet()
    private val setVertical = AnimatorSet()
    private val glideRequestManager: RequestManager by lazy { Glide.with(this) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        glideRequestManager.clear(baseImageView)
        glideRequestManager.clear(imageView)
    }

    private fun findViews() {
        imageView = findViewById(R.id.background_image)!!
        baseImageView = findViewById(R.id.base_background_image)!!
    }

    fun fireHorizontalTransition(imageUrl: String, newPosition: Int) {
        // A repeated position only refreshes the image, so re-binding the same item does not
        // replay a slide.
        if (currentPosition == newPosition || skipAnimation) {
            loadImagesWithoutAnimation(imageUrl)
        } else {
            // Running sets are stopped and replaced with fresh ones before new children are added.
            cancelSets()
            // This must follow cancelSets: cancelling the old setOut runs its end listener, which
            // sets baseImageView to GONE. Making it visible afterwards keeps the outgoing picture
            // on screen.
            prepareForTransition(imageUrl)
            buildSets(imageUrl, newPosition)
            currentPosition = newPosition
            startSets()
        }
    }

    fun fireVerticalTransition(direction: VerticalDirection) {
        if (skipAnimation) updateImageVisibilityWithoutAnimation(direction)
        else {
            // A cancelled set leaves alpha and scale mid-way, and the builders below read those
            // current values as start points, so a reversed direction continues from where the
            // view stopped.
            setVertical.cancel()
            val animations = when (direction) {
                VerticalDirection.UP -> buildVerticalTransitionUpAnimations(this)
                VerticalDirection.DOWN -> buildVerticalTransitionDownAnimations(this)
            }
            setVertical.playTogether(animations)
            setVertical.start()
        }
    }

    private fun buildVerticalTransitionDownAnimations(view: View): List<Animator> {
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", view.alpha, ALPHA_FADED)
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", view.scaleX, SCALE_LARGE)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", view.scaleY, SCALE_LARGE)

        return listOf(alphaAnimator, scaleXAnimator, scaleYAnimator)
    }

    private fun buildVerticalTransitionUpAnimations(view: View): List<Animator> {
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", view.alpha, ALPHA_NORMAL)
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", view.scaleX, SCALE_NORMAL)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", view.scaleY, SCALE_NORMAL)

        return listOf(alphaAnimator, scaleXAnimator, scaleYAnimator)
    }

    private fun loadImagesWithoutAnimation(imageUrl: String) {
        loadImageView(imageView, imageUrl)
        loadImageView(baseImageView, imageUrl)
    }

    /**
     * Without animation, DOWN hides the whole layout instead of dimming it to ALPHA_FADED.
     */
    private fun updateImageVisibilityWithoutAnimation(direction: VerticalDirection) {
        val visibility = when (direction) {
            VerticalDirection.UP -> View.VISIBLE
            VerticalDirection.DOWN -> View.INVISIBLE
        }

        this.visibility = visibility
    }

    private fun prepareForTransition(imageUrl: String) {
        baseImageView.visibility = View.VISIBLE
        // Only imageView gets the new URL here; baseImageView keeps the previous picture until
        // setOut finishes.
        loadImageView(imageView, imageUrl)
    }

    private fun cancelSets() {
        setIn.cancel()
        setOut.cancel()
        setIn = AnimatorSet()
        setOut = AnimatorSet()
    }

    private fun buildSets(imageUrl: String, newPosition: Int) {
        if (this.fadeAnimation) {
            setOut.play(buildFadeAnimator(baseImageView, ALPHA_INVISIBLE))
            setIn.play(buildFadeAnimator(imageView, ALPHA_NORMAL))

            // The fade animators carry only an end value, so they start from the current alpha;
            // setting 0 here makes imageView fade in from fully transparent.
            this.imageView.alpha = ALPHA_INVISIBLE
        } else {
            setOut.playTogether(
                buildHorizontalTransitionOutAnimations(baseImageView, currentPosition, newPosition)
            )
            setIn.playTogether(
                buildHorizontalTransitionInAnimations(imageView, currentPosition, newPosition)
            )
        }

        setOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // baseImageView takes the new image only once it is out of sight, and its
                // properties are reset so the next out animation starts from normal scale, zero
                // offset and full alpha.
                loadImageView(baseImageView, imageUrl)
                clearLayoutProperties(baseImageView)
                baseImageView.visibility = View.GONE
            }
        })
    }

    private fun buildFadeAnimator(view: View, fadeAlpha: Float): ObjectAnimator {
        val fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", fadeAlpha)
        fadeAnimator.duration = FADE_DURATION
        fadeAnimator.interpolator = AccelerateInterpolator()

        return fadeAnimator
    }

    private fun startSets() {
        setIn.start()
        if (!this.fadeAnimation) {
            // In slide mode the outgoing picture starts moving 100 ms after the incoming one
            // begins.
            setOut.startDelay = delay
        }
        setOut.start()
    }

    private fun loadImageView(view: ImageView, imageUrl: String) {
        // With dontTransform Glide applies no transformation of its own, so the ImageView's own
        // settings decide how the image is fitted.
        val requestOptions = RequestOptions().dontTransform()
        glideRequestManager
            .load(imageUrl)
            .apply(requestOptions)
            .into(view)
    }

    private fun clearLayoutProperties(view: View) {
        view.translationX = 0f
        view.scaleX = SCALE_NORMAL
        view.scaleY = SCALE_NORMAL
        view.alpha = ALPHA_NORMAL
    }

    private fun buildHorizontalTransitionInAnimations(
        view: View,
        currentPosition: Int,
        newPosition: Int
    ): List<Animator> {
        prepareForTransitionIn(view)

        val translationX = view.resources.getDimensionPixelSize(R.dimen.background_translation)
            .toFloat()
        // Going from 2 to 3, current < new, so the offset is +translationX: the new image enters
        // from the right while the out set moves the old one to -translationX. Going from 3 to 2
        // reverses both.
        val offsetTranslationX = if (currentPosition >= newPosition) -translationX else translationX

        // Alpha and scale have only end values; they start from the 0 alpha and 1.25 scale set by
        // prepareForTransitionIn, so the new picture shrinks into place as it appears.
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", ALPHA_NORMAL)
        val translateAnimator =
            ObjectAnimator.ofFloat(view, "translationX", offsetTranslationX, 0f)
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", SCALE_NORMAL)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", SCALE_NORMAL)

        return listOf(alphaAnimator, translateAnimator, scaleXAnimator, scaleYAnimator)
    }

    private fun prepareForTransitionIn(view: View) {
        view.alpha = ALPHA_INVISIBLE
        if (!this.fadeAnimation) {
            view.scaleY = SCALE_LARGE
            view.scaleX = SCALE_LARGE
        }
    }

    private fun buildHorizontalTransitionOutAnimations(
        view: View,
        currentPosition: Int,
        newPosition: Int
    ): List<Animator> {
        val translationX =
            view.resources.getDimensionPixelSize(R.dimen.background_translation).toFloat()
        val offsetTranslationX = if (currentPosition < newPosition) -translationX else translationX

        // The outgoing picture fades, grows to 1.25 and slides the opposite way from the incoming
        // one.
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", ALPHA_INVISIBLE)
        val translateAnimator = ObjectAnimator.ofFloat(view, "translationX", offsetTranslationX)
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", SCALE_LARGE)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", SCALE_LARGE)

        return listOf(alphaAnimator, translateAnimator, scaleXAnimator, scaleYAnimator)
    }

    enum class VerticalDirection { UP, DOWN }

    companion object {
        const val FADE_DURATION: Long = 600
        const val DELAY: Long = 100
        const val ALPHA_NORMAL = 1f
        const val ALPHA_INVISIBLE = 0f
        /**
         * Alpha of the whole layout after a DOWN transition.
         */
        const val ALPHA_FADED = 0.25f
        const val SCALE_NORMAL = 1f
        const val SCALE_LARGE = 1.25f
    }
}
