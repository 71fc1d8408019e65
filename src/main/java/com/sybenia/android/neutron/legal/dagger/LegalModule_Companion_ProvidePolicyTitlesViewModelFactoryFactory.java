/*
 * Dagger factory for the PolicyTitlesViewModelProvider binding. get() and the static provide
 * method both end in LegalModule's companion, with a null check. This class keeps no copy of what
 * it returns, so each get() calls the companion again.
 */
package com.sybenia.android.neutron.legal.dagger;

import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the titles view model provider; it needs nothing, so one instance serves every call.
 */
public final class LegalModule_Companion_ProvidePolicyTitlesViewModelFactoryFactory implements Factory<PolicyTitlesViewModelProvider> {
  @Override
  public PolicyTitlesViewModelProvider get() {
    return providePolicyTitlesViewModelFactory();
  }

  public static LegalModule_Companion_ProvidePolicyTitlesViewModelFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PolicyTitlesViewModelProvider providePolicyTitlesViewModelFactory() {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(LegalModule.Companion.providePolicyTitlesViewModelFactory());
  }

  private static final class InstanceHolder {
    private static final LegalModule_Companion_ProvidePolicyTitlesViewModelFactoryFactory INSTANCE = new LegalModule_Companion_ProvidePolicyTitlesViewModelFactoryFactory();
  }
}
