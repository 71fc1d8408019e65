/*
 * Exposes TvVideoPlayerActivityRetainedModule to the graph through an empty module.
 */
package com.ralleria.playplex.tv.video.player.integration;

@dagger.Module(
    includes = TvVideoPlayerActivityRetainedModule.class
)
public final class HiltWrapper_TvVideoPlayerActivityRetainedModule {
}
