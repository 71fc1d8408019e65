// Stand-in for the auth SDK's internal main-thread check (com.ralleria.android.auth.inapppurchase.internal),
// which no registry serves; the SDK's own Play store client in the tree uses it.
package com.ralleria.android.auth.inapppurchase.internal

import android.os.Looper

/** Checks that a store call runs on the main thread, as the Play billing client wants. */
interface MainThreadVerifier {
    fun verifyMainThread()
}

class MainThreadVerifierImpl : MainThreadVerifier {
    override fun verifyMainThread() =
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called on the main thread" }
}
