package com.ralleria.android.neutron.modulesapi.agegate

/**
 * The outcome of a birth year entered on the age gate.
 */
sealed class AgeGateResultEvent {
    /** The user is old enough. */
    object ValidAgeEvent : AgeGateResultEvent()

    /** The user is too young; a further attempt is allowed. */
    object FailedAttemptEvent : AgeGateResultEvent()

    /** Too many failed attempts: the age gate is locked. */
    object LockoutEvent : AgeGateResultEvent()
}

/**
 * Checks the birth years entered on the age gate.
 */
interface AgeGateResultReceiver {
    /** The year can be a birth year at all (not in the future, not implausibly old). */
    fun isYearValid(year: Int): Boolean

    /** Checks [year] and hands the outcome to [onResult]. */
    suspend fun onSubmit(year: Int, onResult: (AgeGateResultEvent) -> Unit)
}

/**
 * Tells whether the age gate is locked after too many failed attempts.
 */
interface AgeGateLockout {
    fun isLockedOut(): Boolean
}
