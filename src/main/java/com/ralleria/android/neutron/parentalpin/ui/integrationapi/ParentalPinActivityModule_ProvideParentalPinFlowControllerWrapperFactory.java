/*
 * Builds the activity module's ParentalPinFlowControllerWrapper for Dagger. Each get asks the
 * provider for a controller and passes it, with the module, to
 * provideParentalPinFlowControllerWrapper. The factory caches nothing, so each get returns a new
 * wrapper.
 */
package com.ralleria.android.neutron.parentalpin.ui.integrationapi;

import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController;
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ParentalPinActivityModule_ProvideParentalPinFlowControllerWrapperFactory implements Factory<ParentalPinFlowControllerWrapper> {
  private final ParentalPinActivityModule module;

  // This provider is queried on every get, so whether wrappers share one controller depends on how
  // that binding is scoped.
  private final Provider<ParentalPinFlowController> parentalPinFlowControllerProvider;

  public ParentalPinActivityModule_ProvideParentalPinFlowControllerWrapperFactory(
      ParentalPinActivityModule module,
      Provider<ParentalPinFlowController> parentalPinFlowControllerProvider) {
    this.module = module;
    this.parentalPinFlowControllerProvider = parentalPinFlowControllerProvider;
  }

  @Override
  public ParentalPinFlowControllerWrapper get() {
    return provideParentalPinFlowControllerWrapper(module, parentalPinFlowControllerProvider.get());
  }

  // Stores the arguments as given; nothing is checked until get runs.
  public static ParentalPinActivityModule_ProvideParentalPinFlowControllerWrapperFactory create(
      ParentalPinActivityModule module,
      Provider<ParentalPinFlowController> parentalPinFlowControllerProvider) {
    return new ParentalPinActivityModule_ProvideParentalPinFlowControllerWrapperFactory(module, parentalPinFlowControllerProvider);
  }

  public static ParentalPinFlowControllerWrapper provideParentalPinFlowControllerWrapper(
      ParentalPinActivityModule module, ParentalPinFlowController parentalPinFlowController) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideParentalPinFlowControllerWrapper(parentalPinFlowController));
  }
}
