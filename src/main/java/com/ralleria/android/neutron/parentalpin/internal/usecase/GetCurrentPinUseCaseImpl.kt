package com.ralleria.android.neutron.parentalpin.internal.usecase

import com.ralleria.android.neutron.modulesapi.parentalpin.GetCurrentPinUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Returns the parental PIN of [ParentalPinStore] (1234 while none was set).
 */
class GetCurrentPinUseCaseImpl @Inject constructor(
    private val parentalPinStore: ParentalPinStore,
) : GetCurrentPinUseCase {

    /**
     * Emits the PIN held at the time of the call and never errors.
     */
    override fun execute(): Single<String> {
        return Single.fromCallable { parentalPinStore.currentPin }
    }
}
