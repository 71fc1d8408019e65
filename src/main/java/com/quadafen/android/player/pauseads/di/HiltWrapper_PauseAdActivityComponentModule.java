/*
 * Dagger module with no bindings of its own that only includes PauseAdActivityComponentModule.
 */
package com.quadafen.android.player.pauseads.di;

@dagger.Module(
  includes = PauseAdActivityComponentModule.class
)
public final class HiltWrapper_PauseAdActivityComponentModule {
}
