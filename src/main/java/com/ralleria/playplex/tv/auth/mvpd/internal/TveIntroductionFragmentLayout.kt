package com.ralleria.playplex.tv.auth.mvpd.internal

import android.content.Context
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

// When nothing inside this layout can take focus in the given direction,
// the search goes on from the layout itself.
internal class TveIntroductionFragmentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The parent search is given this layout, not the focused child, so the wider search starts
     * from the layout's bounds as a whole.
     */
    override fun focusSearch(focused: View?, direction: Int): View? {
        return FocusFinder.getInstance().findNextFocus(this, focused, direction)
            ?: super.focusSearch(this, direction)
    }
}
