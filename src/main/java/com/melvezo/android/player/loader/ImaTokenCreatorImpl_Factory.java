/*
 * Builds ImaTokenCreatorImpl instances for Dagger: the constructor stores a GuidHolder provider
 * and a ConsentManagement provider, and each get() pulls one value from each and passes both to
 * the ImaTokenCreatorImpl constructor through newInstance.
 */
package com.melvezo.android.player.loader;

import com.quadafen.android.cmp.ConsentManagement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImaTokenCreatorImpl_Factory implements Factory<ImaTokenCreatorImpl> {
    private final Provider<GuidHolder> guidHolderProvider;

    private final Provider<ConsentManagement> consentManagementProvider;

    public ImaTokenCreatorImpl_Factory(Provider<GuidHolder> guidHolderProvider,
                                       Provider<ConsentManagement> consentManagementProvider) {
        this.guidHolderProvider = guidHolderProvider;
        this.consentManagementProvider = consentManagementProvider;
    }

    @Override
    public ImaTokenCreatorImpl get() {
        // Both providers are asked again on every call, so whether two token creators share the
        // same GuidHolder or ConsentManagement depends on how those providers are scoped, not on
        // this factory.
        return newInstance(guidHolderProvider.get(), consentManagementProvider.get());
    }

    public static ImaTokenCreatorImpl_Factory create(Provider<GuidHolder> guidHolderProvider,
                                                     Provider<ConsentManagement> consentManagementProvider) {
        return new ImaTokenCreatorImpl_Factory(guidHolderProvider, consentManagementProvider);
    }

    /**
     * Takes ready-made dependencies rather than providers, so callers that already hold both
     * objects can build an instance without going through get().
     */
    public static ImaTokenCreatorImpl newInstance(GuidHolder guidHolder,
                                                  ConsentManagement consentManagement) {
        return new ImaTokenCreatorImpl(guidHolder, consentManagement);
    }
}
