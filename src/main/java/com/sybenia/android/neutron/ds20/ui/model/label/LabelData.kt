package com.sybenia.android.neutron.ds20.ui.model.label

import androidx.annotation.DrawableRes
import com.sybenia.shared.android.util.text.IText

/** A label shown on a card, with an optional icon. */
data class LabelData(
    val text: IText,
    @DrawableRes val iconResId: Int? = null,
    val labelStyle: LabelStyle = LabelStyle.INFO
) {
    companion object {
        /** The details pages' form of a label: [iconRes] is its icon, [type] its style. */
        operator fun invoke(text: IText, @DrawableRes iconRes: Int?, type: LabelStyle) =
            LabelData(text = text, iconResId = iconRes, labelStyle = type)
    }
}
