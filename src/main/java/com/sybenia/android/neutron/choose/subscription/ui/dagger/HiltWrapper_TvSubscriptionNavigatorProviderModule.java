package com.sybenia.android.neutron.choose.subscription.ui.dagger;

import dagger.Module;

/**
 * Brings in TvSubscriptionNavigatorProviderModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = TvSubscriptionNavigatorProviderModule.class
)
public final class HiltWrapper_TvSubscriptionNavigatorProviderModule {
}
