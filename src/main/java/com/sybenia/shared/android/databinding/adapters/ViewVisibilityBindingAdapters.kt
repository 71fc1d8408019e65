package com.sybenia.shared.android.databinding.adapters

import android.view.View

/**
 * Shows the view ([visible] true) or removes it from layout (false); null leaves the visibility as
 * it is. With [requestFocus], a visible view then takes focus.
 */
@JvmOverloads
fun View.setVisibleOrGone(visible: Boolean?, requestFocus: Boolean = false) = setVisibility(visible, View.GONE, requestFocus)

/** Like [setVisibleOrGone], but a hidden view keeps its space (INVISIBLE). */
@JvmOverloads
fun View.setVisibleOrInvisible(visible: Boolean?, requestFocus: Boolean = false) = setVisibility(visible, View.INVISIBLE, requestFocus)

private fun View.setVisibility(visible: Boolean?, hidden: Int, requestFocus: Boolean) {
    if (visible != null) visibility = if (visible) View.VISIBLE else hidden
    if (requestFocus && visibility == View.VISIBLE) requestFocus()
}
