package com.ralleria.android.neutron.agegate.internal

import android.content.SharedPreferences
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateLockout
import javax.inject.Inject

/**
 * Counts the age gate's failed attempts on the device; after [MAX_FAILED_ATTEMPTS] of them the age
 * gate stays locked.
 */
internal class AgeGateLockoutImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : AgeGateLockout {

    override fun isLockedOut(): Boolean = sharedPreferences.getInt(FAILED_ATTEMPTS, 0) >= MAX_FAILED_ATTEMPTS

    /** Counts one more failed attempt; true when the age gate is locked from now on. */
    fun registerFailedAttempt(): Boolean {
        sharedPreferences.edit().putInt(FAILED_ATTEMPTS, sharedPreferences.getInt(FAILED_ATTEMPTS, 0) + 1).apply()
        return isLockedOut()
    }

    private companion object {
        const val FAILED_ATTEMPTS = "age_gate_failed_attempts"
        const val MAX_FAILED_ATTEMPTS = 3
    }
}
