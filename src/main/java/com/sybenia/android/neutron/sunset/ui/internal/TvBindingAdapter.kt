/*
 * Data-binding adapter that repositions a PaladinButton in its ConstraintLayout according to
 * whether promo content is empty.
 */
package com.sybenia.android.neutron.sunset.ui.internal

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton
import com.sybenia.android.neutron.sunset.ui.R

private const val MIDDLE_HORIZONTAL_BIAS = 0.5f
private const val RIGHT_HORIZONTAL_BIAS = 0.03f

@BindingAdapter("isPromoEmpty")
fun PaladinButton.sunsetTvButtonConstraints(isPromoEmpty: Boolean) {
    with(layoutParams as ConstraintLayout.LayoutParams) {
        // Empty promo anchors the start to the parent with bias 0.5, which centres the button.
        // Otherwise the start follows guideline_middle with bias 0.03, just right of the middle.
        if (isPromoEmpty) {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            startToEnd = ConstraintLayout.LayoutParams.UNSET
            horizontalBias = MIDDLE_HORIZONTAL_BIAS
        } else {
            startToStart = ConstraintLayout.LayoutParams.UNSET
            startToEnd = R.id.guideline_middle
            horizontalBias = RIGHT_HORIZONTAL_BIAS
        }

        // Assigning layoutParams back requests a new layout, so the changed constraints take
        // effect.
        layoutParams = this
    }
}
