/*
 * Binds TopazDpCheckMapperImpl as TopazDpCheckMapper. The module has no InstallIn, so it applies
 * only where a component or module includes it.
 */
package com.sybenia.android.neutron.player.configuration.hilt

import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import com.sybenia.android.neutron.player.configuration.internal.TopazDpCheckMapperImpl
import dagger.Binds
import dagger.Module

@Module
abstract class NeutronPlayerConfigModule {

    @Binds
    internal abstract fun bindTopazDpCheckMapper(impl: TopazDpCheckMapperImpl): TopazDpCheckMapper
}
