/*
 * Empty Dagger module whose only job is to include OgStubModule's bindings.
 */
package com.ralleria.android.neutron.tv.dagger.module;

@dagger.Module(includes = OgStubModule.class)
public final class HiltWrapper_OgStubModule {
}
