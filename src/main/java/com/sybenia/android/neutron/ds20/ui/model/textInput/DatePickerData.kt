package com.sybenia.android.neutron.ds20.ui.model.textInput

import com.sybenia.shared.android.util.text.IText

/** What the design system's date picker shows above its fields: a header and a line under it. */
data class DatePickerData(
    val header: IText,
    val subHeader: IText? = null,
)
