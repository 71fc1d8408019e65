package com.sybenia.android.neutron.ds20.ui.model.button

import androidx.annotation.DrawableRes
import com.sybenia.shared.android.util.text.IText

/** A design-system icon button: its icon and what a screen reader says for it. */
data class IconButtonData(@DrawableRes val iconResId: Int, val contentDescription: IText? = null)
