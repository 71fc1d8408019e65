package com.ralleria.android.neutron.commons.player.advertisingid

import com.quadafen.util.OperationResult
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Once the startup load is over, whatever its result, reads the device's advertising id for the
 * player's ad requests (`PlayerDependenciesModule` adds this step to the startup's set).
 */
class AdvertisingIdPostInitStep @Inject constructor(
    private val advertIdUseCase: AdvertIdUseCase
) : PostInitializationStep {

    override fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable =
        advertIdUseCase.execute()
}
