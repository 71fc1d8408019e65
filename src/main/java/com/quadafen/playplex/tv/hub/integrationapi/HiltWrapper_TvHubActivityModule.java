/*
 * Registers TvHubActivityModule with Dagger by including it in an otherwise empty module.
 */
package com.quadafen.playplex.tv.hub.integrationapi;

import dagger.Module;

@Module(
    includes = {TvHubActivityModule.class}
)
public final class HiltWrapper_TvHubActivityModule {
}
