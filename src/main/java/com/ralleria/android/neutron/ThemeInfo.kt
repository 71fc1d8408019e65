package com.ralleria.android.neutron

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * The colours of a brand's home tab on the phone: its [accentColor] colours the toolbar and the
 * status bar (whose icons turn dark where the accent is light), [logoColor] the logo, [textColor]
 * the toolbar's buttons and texts, [viewBgColor] the screen behind the rows.
 */
@Parcelize
data class ThemeInfo(
    @ColorInt val accentColor: Int,
    val isAccentColorLight: Boolean,
    @ColorInt val logoColor: Int,
    @ColorInt val viewBgColor: Int,
    @ColorInt val textColor: Int,
) : Parcelable {
    @get:ColorInt
    val toolbarColor: Int get() = accentColor

    val lightStatusBar: Boolean get() = isAccentColorLight

    @get:ColorInt
    val buttonsColor: Int get() = textColor
}
