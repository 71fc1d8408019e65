package com.sybenia.android.neutron.enhanced.browse.ui.internal.dagger;

import dagger.Module;

/**
 * Brings in EnhancedBrowseFragmentModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = EnhancedBrowseFragmentModule.class
)
public final class HiltWrapper_EnhancedBrowseFragmentModule {
}
