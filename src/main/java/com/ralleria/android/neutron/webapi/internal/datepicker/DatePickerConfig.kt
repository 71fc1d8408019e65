package com.ralleria.android.neutron.webapi.internal.datepicker

import com.squareup.moshi.JsonClass

/**
 * A date picker the web page asks for: its latest and earliest dates and the one it starts on,
 * each as yyyy-MM-dd, or null for none.
 */
@JsonClass(generateAdapter = true)
data class DatePickerConfig(
    val max: String?,
    val min: String?,
    val initial: String?
)

/** What the picker is given for a part of the start date it has none for. */
internal const val UNKNOWN_DATE_ARG = -1
