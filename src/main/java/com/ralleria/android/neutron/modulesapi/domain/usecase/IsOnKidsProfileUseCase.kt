package com.ralleria.android.neutron.modulesapi.domain.usecase

/**
 * Tells whether the profile in use is a kids profile.
 */
interface IsOnKidsProfileUseCase {
    fun execute(): Boolean
}
