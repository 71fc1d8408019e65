package com.ralleria.android.neutron.webapi.internal.delegates.window

/** The screen's window as the page reads it. */
interface WindowJsDelegate {
    /** Calls [callback] with the height of the display cutout at the top, in pixels (0 without one). */
    fun getNotchHeight(callback: kotlin.jvm.functions.Function1<Int, Unit>)
}
