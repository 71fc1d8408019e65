/*
 * Binds CastConnectMediaLoaderImpl to the CastConnectMediaLoader interface, so code asking for the
 * interface gets the Impl, which Dagger builds through its @Inject constructor.
 */
package com.quadafen.playplex.tv.cast.connect.integrationapi

import com.ralleria.android.neutron.modulesapi.chromecast.castconnect.CastConnectMediaLoader
import com.quadafen.playplex.tv.cast.connect.internal.CastConnectMediaLoaderImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class CastConnectActivityRetainedModule {

    @Binds
    internal abstract fun bindCastConnectMediaLoader(
        castConnectMediaLoaderImpl: CastConnectMediaLoaderImpl
    ): CastConnectMediaLoader
}
