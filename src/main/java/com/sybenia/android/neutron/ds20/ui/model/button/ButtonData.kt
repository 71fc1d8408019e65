package com.sybenia.android.neutron.ds20.ui.model.button

import com.sybenia.shared.android.util.text.IText

/** A design-system text button's label. */
data class ButtonData(val text: IText)
