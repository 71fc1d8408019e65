package com.quadafen.util

/**
 * The state of an operation whose result is shown on screen: not started, running, done with
 * data, or failed with error data.
 */
sealed class OperationState<out T, out E> {
    open val successData: T? get() = null
    open val errorData: E? get() = null
    val inProgress: Boolean get() = this is InProgress

    object Idle : OperationState<Nothing, Nothing>()

    object InProgress : OperationState<Nothing, Nothing>()

    data class Success<out T>(val data: T) : OperationState<T, Nothing>() {
        override val successData: T get() = data
    }

    data class Error<out E>(override val errorData: E) : OperationState<Nothing, E>()
}
