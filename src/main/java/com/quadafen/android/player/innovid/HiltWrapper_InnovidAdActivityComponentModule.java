package com.quadafen.android.player.innovid;

import dagger.Module;

/**
 * Brings in InnovidAdActivityComponentModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = InnovidAdActivityComponentModule.class
)
public final class HiltWrapper_InnovidAdActivityComponentModule {
}
