/*
 * Slides the browse view and the filter sideways when focus crosses between them. A global focus
 * listener, added in onViewCreated and removed in onDestroyView, checks the ids of the old and new
 * focus and their ancestors. A move from the browse items to the filter items shows the filter,
 * and the reverse hides it. Each change runs one 800 ms decelerating AnimatorSet that moves both
 * views' translationX together.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ancestors
import com.sybenia.android.neutron.enhanced.browse.ui.R

private const val DURATION = 800L
private const val START_POSITION = 0
private const val TRANSLATION_X = "translationX"

class FilterAnimation(val browse: View, val filter: View, val resources: Resources) {

    fun onViewCreated(view: View) {
        view.viewTreeObserver.addOnGlobalFocusChangeListener(globalFocusListener)
    }

    fun onDestroyView(view: View?) {
        view?.viewTreeObserver?.removeOnGlobalFocusChangeListener(globalFocusListener)
    }

    private val globalFocusListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus: View?, newFocus: View? -> handleAnimationsOnFocusChange(oldFocus, newFocus) }

    /**
     * Hiding puts browse back at 0 and moves the filter to the start translation. Showing shifts
     * browse right by the filter width and brings the filter to 0.
     */
    private fun hideFilter() = animate(START_POSITION, getDimensionPixelSize(R.dimen.enhanced_browse_browse_start_translation))

    private fun showFilter() = animate(getDimensionPixelSize(R.dimen.enhanced_browse_filter_width), START_POSITION)

    private fun getDimensionPixelSize(dimenId: Int) = resources.getDimensionPixelSize(dimenId)

    private fun animate(browseTranslation: Int, filterTranslation: Int) {
        // With one value given, each animator runs from the view's current translationX to that
        // absolute target, so a change that interrupts a running slide continues from where it
        // stopped.
        val browseAnimator = ObjectAnimator.ofFloat(browse, TRANSLATION_X, browseTranslation.toFloat())
        val filterAnimator = ObjectAnimator.ofFloat(filter, TRANSLATION_X, filterTranslation.toFloat())

        AnimatorSet().apply {
            playTogether(browseAnimator, filterAnimator)
            interpolator = DecelerateInterpolator()
            duration = DURATION
        }.start()
    }

    private fun handleAnimationsOnFocusChange(oldFocus: View?, newFocus: View?) {
        // At most one branch runs. A focus change that stays on one side matches neither, so
        // nothing animates.
        when {
            shouldAnimateShowFilter(oldFocus, newFocus) -> showFilter()
            shouldAnimateHideFilter(oldFocus, newFocus) -> hideFilter()
        }
    }

    private fun shouldAnimateShowFilter(oldFocus: View?, newFocus: View?) =
        oldFocus.getWithAncestors().any { it?.id == R.id.browse_items } && newFocus.getWithAncestors().any { it?.id == R.id.filter_items }

    private fun shouldAnimateHideFilter(oldFocus: View?, newFocus: View?) =
        oldFocus.getWithAncestors().any { it?.id == R.id.filter_items } && newFocus.getWithAncestors().any { it?.id == R.id.browse_items }

    //It is ok to submitted original view as well as in many checks: it.id == R.id.browse_items
    private fun View?.getWithAncestors(): Sequence<View?> = this?.let {
        // The view itself comes first, then its ancestors. Non-View parents become null, which the
        // it?.id checks reject, and a null view gives an empty sequence.
        sequenceOf(
            sequenceOf(this),
            this.ancestors.map { it as? View }
        ).flatten()
    } ?: sequenceOf()
}
