package com.ralleria.android.neutron.modulesapi.player.ads

import io.reactivex.Completable

/**
 * Reads the device's advertising id for the ad requests of the player; completes once it is
 * known (or cannot be had).
 */
interface AdvertIdUseCase {
    fun execute(): Completable
}
