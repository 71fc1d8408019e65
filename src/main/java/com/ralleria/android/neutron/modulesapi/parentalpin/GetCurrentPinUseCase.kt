/*
 * Contract whose execute yields the current PIN as one String via Single.
 */
package com.ralleria.android.neutron.modulesapi.parentalpin

import io.reactivex.Single

interface GetCurrentPinUseCase {
    fun execute(): Single<String>
}
