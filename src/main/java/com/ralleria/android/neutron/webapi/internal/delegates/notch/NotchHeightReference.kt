/*
 * Wraps a WindowJsDelegate as a one-argument function value that forwards its callback to that
 * delegate's getNotchHeight.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.notch

import com.ralleria.android.neutron.webapi.internal.delegates.window.WindowJsDelegate
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WindowJsDelegate.getNotchHeight].
 */
internal class NotchHeightReference(delegate: WindowJsDelegate) : FunctionReferenceImpl(
    1,
    delegate,
    WindowJsDelegate::class.java,
    "getNotchHeight",
    "getNotchHeight(Lkotlin/jvm/functions/Function1;)V",
    0
), Function1<Function1<Int, Unit>, Any?> {

    /**
     * The receiver is the delegate given to the constructor, so the cast back to WindowJsDelegate
     * matches what was bound.
     */
    override fun invoke(callback: Function1<Int, Unit>) {
        (receiver as WindowJsDelegate).getNotchHeight(callback)
    }
}
