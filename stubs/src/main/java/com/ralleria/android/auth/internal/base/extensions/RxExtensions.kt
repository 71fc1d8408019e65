// Stand-in for the auth SDK's Rx helpers (com.ralleria.android.auth.internal.base.extensions), which no
// registry serves.
package com.ralleria.android.auth.internal.base.extensions

import io.reactivex.Observable
import io.reactivex.Single

/** The first item that matches [predicate]; an error when the stream ends before one comes. */
fun <T : Any> Observable<T>.firstMatching(predicate: (T) -> Boolean): Single<T> = filter(predicate).firstOrError()
