package com.ralleria.android.neutron.commons.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Formats points in time for display, in the device's time zone and locale.
 */
class DateFormatter @Inject constructor() {

    /** [millis] since the epoch written with [pattern], e.g. "MM/dd/yy". */
    fun format(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
