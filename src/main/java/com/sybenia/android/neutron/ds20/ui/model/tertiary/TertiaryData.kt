package com.sybenia.android.neutron.ds20.ui.model.tertiary

import androidx.annotation.DrawableRes
import com.sybenia.shared.android.util.text.IText

/** One small fact under a card or a title: a text (read aloud as [accessibilityText] when set) or an icon. */
sealed class TertiaryData {
    data class Text(val text: IText, val accessibilityText: IText? = null) : TertiaryData()

    data class LocalIcon(@DrawableRes val iconResId: Int) : TertiaryData()
}
