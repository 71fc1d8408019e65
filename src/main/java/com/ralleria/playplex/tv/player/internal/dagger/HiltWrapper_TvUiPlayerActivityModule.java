/*
 * Empty module that only includes TvUiPlayerActivityModule's bindings.
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import dagger.Module;

@Module(
    includes = TvUiPlayerActivityModule.class
)
public final class HiltWrapper_TvUiPlayerActivityModule {
}
