package com.ralleria.android.neutron.parentalpin.internal.usecase

import com.ralleria.android.neutron.modulesapi.parentalpin.GetCurrentPinUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Returning parental pin 1234
 */
class GetCurrentPinUseCaseImpl @Inject constructor() : GetCurrentPinUseCase {

    /**
     * Emits the same fixed value on every call and never errors.
     */
    override fun execute(): Single<String> {
        return Single.just("1234")
    }
}
