package com.ralleria.android.neutron.commons.ui.toast

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Shows [toastData] through [controller] when this emits: on every emission when [everyTime],
 * else on the first one only. A null controller shows nothing.
 */
fun <T : Any> Observable<T>.subscribeByToast(
    controller: PaladinToastController?,
    everyTime: Boolean,
    toastData: ToastData
): Disposable =
    (if (everyTime) this else take(1)).subscribe({ controller?.show(toastData) }, { })
