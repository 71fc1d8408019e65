/*
 * Dagger module whose only role is to include CastConnectActivityRetainedModule.
 */
package com.quadafen.playplex.tv.cast.connect.integrationapi;

import dagger.Module;

@Module(
    includes = {
        CastConnectActivityRetainedModule.class
    }
)
public final class HiltWrapper_CastConnectActivityRetainedModule {
}
