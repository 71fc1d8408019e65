package com.quadafen.android.player.events.di;

import dagger.Module;

/**
 * Pulls PlayerEventsActivityRetainedComponentModule into the installing component. It declares no bindings
 * itself.
 */
@Module(
    includes = PlayerEventsActivityRetainedComponentModule.class
)
public final class HiltWrapper_PlayerEventsActivityRetainedComponentModule {
}
