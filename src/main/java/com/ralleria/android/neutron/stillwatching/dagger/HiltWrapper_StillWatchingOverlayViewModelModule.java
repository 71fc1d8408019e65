/*
 * Dagger module that adds no bindings and only includes StillWatchingOverlayViewModelModule.
 */
package com.ralleria.android.neutron.stillwatching.dagger;

import dagger.Module;

@Module(
    includes = StillWatchingOverlayViewModelModule.class
)
public final class HiltWrapper_StillWatchingOverlayViewModelModule {
}
