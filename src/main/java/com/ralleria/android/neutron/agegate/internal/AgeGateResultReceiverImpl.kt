package com.ralleria.android.neutron.agegate.internal

import com.quadafen.playplex.domain.repository.AppConfigurationRepository
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultReceiver
import com.sybenia.shared.datetime.CurrentTimeProvider
import javax.inject.Inject

/**
 * A birth year passes when the user is at least the configuration's age gate age (ageGatePass) this
 * year; a year that does not counts as a failed attempt, and too many of them lock the age gate.
 */
internal class AgeGateResultReceiverImpl @Inject constructor(
    private val appConfigurationRepository: AppConfigurationRepository,
    private val ageGateLockout: AgeGateLockoutImpl,
    private val currentTimeProvider: CurrentTimeProvider
) : AgeGateResultReceiver {

    override fun isYearValid(year: Int): Boolean = year in currentTimeProvider.year - MAX_AGE..currentTimeProvider.year

    override suspend fun onSubmit(year: Int, onResult: (AgeGateResultEvent) -> Unit) {
        val result = when {
            ageGateLockout.isLockedOut() -> AgeGateResultEvent.LockoutEvent
            currentTimeProvider.year - year >= appConfigurationRepository.getLegacyAppConfiguration().ageGatePass -> AgeGateResultEvent.ValidAgeEvent
            ageGateLockout.registerFailedAttempt() -> AgeGateResultEvent.LockoutEvent
            else -> AgeGateResultEvent.FailedAttemptEvent
        }
        onResult(result)
    }

    private companion object {
        const val MAX_AGE = 120
    }
}
