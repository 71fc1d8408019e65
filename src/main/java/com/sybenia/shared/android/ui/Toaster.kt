package com.sybenia.shared.android.ui

import android.app.Application
import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject

/** Shows toasts with the application context. */
class Toaster @Inject constructor(private val application: Application) {
    fun shortToast(text: CharSequence) = Toast.makeText(application, text, Toast.LENGTH_SHORT).show()

    fun longToast(@StringRes textRes: Int) = Toast.makeText(application, textRes, Toast.LENGTH_LONG).show()
}
