/*
 * Adds CastConnectInitializer to Dagger's multibound set of AppScopeInitializer, so whatever runs
 * that set at application start also runs Cast Connect setup.
 */
package com.quadafen.playplex.tv.cast.connect.integrationapi

import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.quadafen.playplex.tv.cast.connect.internal.CastConnectInitializer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class CastConnectModule {
    @Binds
    @IntoSet
    internal abstract fun bindCastConnectInitializer(
        castConnectInitializer: CastConnectInitializer
    ): AppScopeInitializer
}
