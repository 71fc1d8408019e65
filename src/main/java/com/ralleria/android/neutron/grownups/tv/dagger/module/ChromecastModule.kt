/*
 * Supplies NeutronCastMiniControllerInflator.EMPTY as the single inflator, so any request for a
 * cast mini controller inflator on TV receives that EMPTY value.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module

import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ChromecastModule {

    @Provides
    @Singleton
    fun provideNeutronCastMiniControllerInflator(): NeutronCastMiniControllerInflator =
        NeutronCastMiniControllerInflator.EMPTY
}
