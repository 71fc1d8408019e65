package com.quadafen.util

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The state of an operation as a screen shows it: not started ([Idle]), running ([InProgress]),
 * or finished with [Success] or [Error].
 */
sealed class OperationState<out S, out E> {

    /** The data of a [Success], or null in any other state. */
    open val successData: S? get() = null

    /** The error of an [Error], or null in any other state. */
    open val errorData: E? get() = null

    val inProgress: Boolean get() = this is InProgress

    val success: Boolean get() = this is Success

    object Idle : OperationState<Nothing, Nothing>()

    object InProgress : OperationState<Nothing, Nothing>()

    data class Success<out S>(val data: S) : OperationState<S, Nothing>() {
        override val successData: S get() = data
    }

    data class Error<out E>(override val errorData: E) : OperationState<Nothing, E>()

    /** The data of a [Success], or null in any other state. */
    fun getOrNull(): S? = successData

    /** Runs [action] with this state when it is a [Success]; returns this state. */
    fun doOnSuccess(action: (Success<S>) -> Unit): OperationState<S, E> = apply { if (this is Success) action(this) }

    /** Runs [action] with this state when it is an [Error]; returns this state. */
    fun doOnError(action: (Error<E>) -> Unit): OperationState<S, E> = apply { if (this is Error) action(this) }
}

fun <S, E> OperationResult<S, E>.toOperationState(): OperationState<S, E> = when (this) {
    is OperationResult.Success -> OperationState.Success(data)
    is OperationResult.Error -> OperationState.Error(errorData)
}

/** Emits [OperationState.InProgress] first, then the state of the result. */
fun <S, E> Single<OperationResult<S, E>>.startWithProgress(): Observable<OperationState<S, E>> =
    toObservable().startWithProgress()

/** Emits [OperationState.InProgress] first, then the state of each result. */
@JvmName("startWithProgressObservable")
fun <S, E> Observable<OperationResult<S, E>>.startWithProgress(): Observable<OperationState<S, E>> =
    map<OperationState<S, E>> { it.toOperationState() }.startWith(OperationState.InProgress)

/**
 * Emits [OperationState.InProgress] first, then a success with the value, or an error with the
 * throwable when the source fails.
 */
@JvmName("startWithProgressPlain")
fun <S> Single<S>.startWithProgress(): Observable<OperationState<S, Throwable>> =
    toObservable()
        .map<OperationState<S, Throwable>> { OperationState.Success(it) }
        .onErrorReturn { OperationState.Error(it) }
        .startWith(OperationState.InProgress)
