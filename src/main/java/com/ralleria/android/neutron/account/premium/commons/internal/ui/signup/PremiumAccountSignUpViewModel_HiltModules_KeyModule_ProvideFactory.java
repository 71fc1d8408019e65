/*
 * Supplies Dagger with the sign-up view model's key-set entry. get() and provide() both return
 * KeyModule's class-name string after a non-null check, and create() hands out the instance kept
 * in InstanceHolder.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes KeyModule.provide as a Factory. It is stateless, so create() always returns the one
 * shared instance.
 */
public final class PremiumAccountSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PremiumAccountSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's method returned null, since a provided value may not be null.
    return Preconditions.checkNotNullFromProvides(PremiumAccountSignUpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, the first time InstanceHolder is used, through the JVM's lazy class
     * initialisation.
     */
    private static final PremiumAccountSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumAccountSignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
