/*
 * Empty module that only includes TvUiPlayerModule's bindings.
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import dagger.Module;

@Module(
    includes = TvUiPlayerModule.class
)
public final class HiltWrapper_TvUiPlayerModule {
}
