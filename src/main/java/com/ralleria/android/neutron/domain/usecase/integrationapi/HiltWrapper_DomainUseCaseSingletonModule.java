package com.ralleria.android.neutron.domain.usecase.integrationapi;

import dagger.Module;

/**
 * Brings in DomainUseCaseSingletonModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = DomainUseCaseSingletonModule.class
)
public final class HiltWrapper_DomainUseCaseSingletonModule {
}
