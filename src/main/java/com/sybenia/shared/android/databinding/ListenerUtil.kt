package com.sybenia.shared.android.databinding

import android.view.View
import androidx.annotation.IdRes

/** Keeps the listener a binding adapter set on a view, so the next call can remove it (as androidx ListenerUtil). */
object ListenerUtil {
    /** Stores [listener] under [id] on [view] and returns the one stored before. */
    @JvmStatic
    fun <T> trackListener(view: View, @IdRes id: Int, listener: T?): T? =
        androidx.databinding.adapters.ListenerUtil.trackListener(view, listener, id)
}
