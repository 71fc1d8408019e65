/*
 * Dagger module that adds no bindings and only includes StillWatchingActivityModule.
 */
package com.ralleria.android.neutron.stillwatching.dagger;

import dagger.Module;

@Module(
    includes = StillWatchingActivityModule.class
)
public final class HiltWrapper_StillWatchingActivityModule {
}
