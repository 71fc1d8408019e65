package com.ralleria.android.neutron.parentalpin.internal.usecase

import io.reactivex.Completable
import javax.inject.Inject

/**
 * Not updating parental pin
 */
class UpdateCurrentPinUseCase @Inject constructor() {

    /**
     * Completes at once for any pin, including an empty one; the pin is not kept.
     */
    fun execute(pin: String): Completable {
        return Completable.complete()
    }
}
