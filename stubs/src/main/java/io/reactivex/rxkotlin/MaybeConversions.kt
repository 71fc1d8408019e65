// Stands in for RxKotlin's nullable-to-Maybe conversion, which the served rxkotlin 2.4.0 lacks.
package io.reactivex.rxkotlin

import io.reactivex.Maybe

/** A Maybe of this value, or an empty one when it is null. */
fun <T : Any> T?.toMaybe(): Maybe<T> = if (this == null) Maybe.empty() else Maybe.just(this)
