package com.quadafen.playplex.channels.internal.dagger;

import dagger.Module;

/**
 * Brings in ChannelsInternalModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = ChannelsInternalModule.class
)
public final class HiltWrapper_ChannelsInternalModule {
}
