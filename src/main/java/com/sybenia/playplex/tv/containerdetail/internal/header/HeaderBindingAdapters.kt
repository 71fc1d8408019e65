/*
 * Binding adapter that shows and announces a TvButton's text only while the button has focus.
 */
package com.sybenia.playplex.tv.containerdetail.internal.header

import android.view.View
import androidx.databinding.BindingAdapter
import com.sybenia.playplex.tv.common.ui.TvButton
import com.sybenia.shared.android.databinding.adapters._text
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

@BindingAdapter("textAccessLiveRegionOnFocus")
fun TvButton._textAccessLiveRegionOnFocus(text: IText?) {
    // On focus, the text is set before the polite live region is enabled so the text is announced.
    // On blur, the region is silenced before the text is cleared so the clearing is not spoken.
    val updateText: (hasFocus: Boolean) -> Unit = {
        if (it) {
            this@_textAccessLiveRegionOnFocus._text(text)
            accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
        } else {
            accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_NONE
            this@_textAccessLiveRegionOnFocus._text(Text.empty())
        }
    }
    // Applies the current focus state right away. The listener set next replaces any focus
    // listener the button already had.
    updateText.invoke(hasFocus())
    setOnFocusChangeListener { _, hasFocus ->
        updateText.invoke(hasFocus)
    }
}
