/*
 * Frame layout whose focus search favors its own children for up and down moves, while left, right
 * and other directions go straight to the default search.
 */
package com.ralleria.playplex.tv.account.settings.internal

import android.content.Context
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import android.widget.FrameLayout

class AccountSettingsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // Vertical moves look for the next focusable view inside this layout first.
    override fun focusSearch(focused: View?, direction: Int): View? =
        if (direction in setOf(FOCUS_UP, FOCUS_DOWN)) {
            // FocusFinder looks only among this layout's descendants. If none lies that way, the
            // default search runs, which lets focus leave the layout.
            FocusFinder.getInstance().findNextFocus(this, focused, direction)
                ?: super.focusSearch(focused, direction)
        } else {
            super.focusSearch(focused, direction)
        }
}
