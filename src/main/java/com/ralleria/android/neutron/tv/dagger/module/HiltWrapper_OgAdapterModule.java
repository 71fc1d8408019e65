/*
 * Empty Dagger module whose only job is to include OgAdapterModule's bindings.
 */
package com.ralleria.android.neutron.tv.dagger.module;

@dagger.Module(includes = OgAdapterModule.class)
public final class HiltWrapper_OgAdapterModule {
}
