package com.ralleria.android.neutron.webapi.internal.delegates.datepicker

import androidx.lifecycle.DefaultLifecycleObserver

/** The page's date picker: it answers the callback with the date picked, as yyyy-MM-dd. */
interface DatePickerJsDelegate : DefaultLifecycleObserver {
    fun openDatePicker(callbackName: String)

    fun openDatePicker(callbackName: String, datePickerConfig: String)
}
