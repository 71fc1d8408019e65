package com.ralleria.android.neutron.commons.viewmodel.error

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/**
 * What a full-screen error shows: its title and message, an optional button title, the
 * background colour and the picture in its body.
 */
data class ErrorConfig(
    val title: IText,
    val message: IText,
    val buttonTitle: IText? = null,
    @ColorRes val backgroundColor: Int,
    @DrawableRes val bodyImage: Int
) {
    constructor(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes buttonTitle: Int,
        @ColorRes backgroundColor: Int,
        @DrawableRes bodyImage: Int
    ) : this(Text.of(title), Text.of(message), Text.of(buttonTitle), backgroundColor, bodyImage)
}
