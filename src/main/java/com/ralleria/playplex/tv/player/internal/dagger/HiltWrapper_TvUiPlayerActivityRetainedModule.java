/*
 * Empty module that only includes TvUiPlayerActivityRetainedModule's bindings.
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import dagger.Module;

@Module(
    includes = TvUiPlayerActivityRetainedModule.class
)
public final class HiltWrapper_TvUiPlayerActivityRetainedModule {
}
