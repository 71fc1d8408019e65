package com.sybenia.android.neutron.player.mediacontrols.dagger;

import dagger.Module;

/**
 * Brings in MediaControlsActivityRetainedModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = MediaControlsActivityRetainedModule.class
)
public final class HiltWrapper_MediaControlsActivityRetainedModule {
}
