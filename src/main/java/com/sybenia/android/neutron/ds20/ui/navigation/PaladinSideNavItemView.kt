package com.sybenia.android.neutron.ds20.ui.navigation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * An entry of the design system's side navigation: a focusable item with a title and an image
 * that shrinks to its image when the menu collapses and shows its title when it expands.
 */
abstract class PaladinSideNavItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    abstract fun setTitle(title: String)

    abstract fun setImageResource(resId: Int)

    /** The menu collapsed. */
    abstract fun shrink()

    /** The menu expanded. */
    abstract fun expand()
}
