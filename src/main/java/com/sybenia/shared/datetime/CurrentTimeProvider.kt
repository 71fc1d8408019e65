package com.sybenia.shared.datetime

import java.util.Calendar
import javax.inject.Inject

/** The current time, behind an injectable class so tests can fix it. */
open class CurrentTimeProvider @Inject constructor() {
    open val currentTimeMillis: Long
        get() = System.currentTimeMillis()

    /** The current calendar year in the device's time zone. */
    open val year: Int
        get() = Calendar.getInstance().apply { timeInMillis = currentTimeMillis }.get(Calendar.YEAR)
}
