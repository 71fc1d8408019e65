package com.quadafen.android.player.innovid;

import dagger.Module;

/**
 * Brings in InnovidAdActivityRetainedComponentModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = InnovidAdActivityRetainedComponentModule.class
)
public final class HiltWrapper_InnovidAdActivityRetainedComponentModule {
}
