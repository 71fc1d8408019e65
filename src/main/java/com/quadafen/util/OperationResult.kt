package com.quadafen.util

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The outcome of a finished operation: [Success] with its data or [Error] with what went wrong.
 */
sealed class OperationResult<out S, out E> {

    /** The data of a [Success], or null for an [Error]. */
    open val successData: S? get() = null

    /** The error of an [Error], or null for a [Success]. */
    open val errorData: E? get() = null

    /** True for a [Success]. */
    val success: Boolean get() = this is Success

    /** Runs [action] with the error of an [Error]; gives this result back. */
    fun doOnError(action: (E) -> Unit): OperationResult<S, E> = apply {
        if (this is Error<E>) action(errorData)
    }

    data class Success<out S>(val data: S) : OperationResult<S, Nothing>() {
        override val successData: S get() = data
    }

    data class Error<out E>(override val errorData: E) : OperationResult<Nothing, E>()
}

fun <S> S.toOperationSuccess(): OperationResult<S, Nothing> = OperationResult.Success(this)

fun <E> E.toOperationError(): OperationResult<Nothing, E> = OperationResult.Error(this)

/** Maps the data of a success and passes an error on as it is. */
inline fun <S, E, R> OperationResult<S, E>.mapSuccess(mapper: (S) -> R): OperationResult<R, E> =
    when (this) {
        is OperationResult.Success -> OperationResult.Success(mapper(data))
        is OperationResult.Error -> this
    }

/** Maps the data of an error and passes a success on as it is. */
inline fun <S, E, R> OperationResult<S, E>.mapError(mapper: (E) -> R): OperationResult<S, R> =
    when (this) {
        is OperationResult.Success -> this
        is OperationResult.Error -> OperationResult.Error(mapper(errorData))
    }

fun <S, E, R> Single<OperationResult<S, E>>.mapSuccessResult(mapper: (S) -> R): Single<OperationResult<R, E>> =
    map { it.mapSuccess(mapper) }

@JvmName("mapSuccessResultObservable")
fun <S, E, R> Observable<OperationResult<S, E>>.mapSuccessResult(mapper: (S) -> R): Observable<OperationResult<R, E>> =
    map { it.mapSuccess(mapper) }

fun <S, E, R> Single<OperationResult<S, E>>.mapErrorResult(mapper: (E) -> R): Single<OperationResult<S, R>> =
    map { it.mapError(mapper) }

@JvmName("mapErrorResultObservable")
fun <S, E, R> Observable<OperationResult<S, E>>.mapErrorResult(mapper: (E) -> R): Observable<OperationResult<S, R>> =
    map { it.mapError(mapper) }

/**
 * Runs the next step only after a success, with its data; an error ends the chain and is passed
 * on without calling [next].
 */
fun <S, E, R> Single<OperationResult<S, E>>.flatMapOnSuccess(
    next: (S) -> Single<out OperationResult<R, E>>
): Single<OperationResult<R, E>> = flatMap { result ->
    when (result) {
        is OperationResult.Success -> next(result.data).map<OperationResult<R, E>> { it }
        is OperationResult.Error -> Single.just(result)
    }
}
