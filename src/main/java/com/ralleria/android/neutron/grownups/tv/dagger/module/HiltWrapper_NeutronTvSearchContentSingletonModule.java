/*
 * Registers NeutronTvSearchContentSingletonModule with Dagger by including it in this empty
 * module.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

@dagger.Module(includes = NeutronTvSearchContentSingletonModule.class)
public final class HiltWrapper_NeutronTvSearchContentSingletonModule {
}
