package com.ralleria.android.neutron.auth.usecase.parentalpin.delete

import com.ralleria.android.neutron.parentalpin.internal.usecase.ParentalPinStore
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Deletes the parental PIN that was set: the PIN dialog then asks for the default one again
 * ([ParentalPinStore]).
 */
class DeleteParentalPinUseCase @Inject constructor(
    private val parentalPinStore: ParentalPinStore,
) {
    fun execute(): Completable = Completable.fromAction { parentalPinStore.delete() }
}
