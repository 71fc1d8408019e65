package com.sybenia.shared.android.ui.keyboard

import android.app.Application
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject

/** Shows and hides the soft keyboard. */
class KeyboardManager @Inject constructor(application: Application) {
    private val inputMethodManager = application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Focuses [view] and opens the keyboard for it. */
    fun showKeyboard(view: View): Boolean {
        view.requestFocus()
        return inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the keyboard of [view]'s window; true if it was open. */
    fun hideKeyboard(view: View): Boolean = inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

    /** Lets the keyboard cover the window's content instead of resizing or panning it. */
    fun setSoftInputOverContent(window: Window?) {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }
}
