package com.sybenia.android.neutron.ds20.ui.model.button

import androidx.annotation.DrawableRes
import com.sybenia.shared.android.util.text.IText

/** An icon-only button: its drawable and what a screen reader says for it. */
data class IconButtonData(@DrawableRes val icon: Int, val contentDescription: IText)
