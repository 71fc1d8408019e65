package com.ralleria.android.neutron.parentalpin.internal.usecase

import io.reactivex.Completable
import javax.inject.Inject

/**
 * Sets the parental PIN of [ParentalPinStore].
 */
class UpdateCurrentPinUseCase @Inject constructor(
    private val parentalPinStore: ParentalPinStore,
) {

    /**
     * Keeps [pin] as the PIN on subscription, with no check of its own (the flows check it).
     */
    fun execute(pin: String): Completable {
        return Completable.fromAction { parentalPinStore.set(pin) }
    }
}
