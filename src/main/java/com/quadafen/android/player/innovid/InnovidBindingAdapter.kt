/*
 * Binding adapter for the requestInnovidFocus attribute, which shows or hides a view from
 * InnovidViewState.visible.
 */
package com.quadafen.android.player.innovid

import android.view.View
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.databinding.adapters.setVisibleOrGone

@BindingAdapter("requestInnovidFocus")
public fun View.setFocus(innovidViewState: InnovidViewState?) {
    // A null state leaves the view as it is.
    innovidViewState ?: return

    setVisibleOrGone(null, innovidViewState.visible)
}
