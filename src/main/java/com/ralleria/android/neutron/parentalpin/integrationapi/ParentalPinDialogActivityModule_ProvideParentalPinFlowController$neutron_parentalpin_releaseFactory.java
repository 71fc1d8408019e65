/*
 * Supplies a ParentalPinFlowController through the activity module's provide method, feeding it an
 * event bus, a FragmentManager and a ParentalPinConfig drawn from three providers. The instance
 * side holds the module and providers, and get resolves them before handing off to the static
 * method. Callers that already hold resolved dependencies can use that static method directly. A
 * null result from the module is rejected rather than passed on.
 */
package com.ralleria.android.neutron.parentalpin.integrationapi;

import androidx.fragment.app.FragmentManager;

import com.ralleria.android.neutron.modulesapi.core.ParentalPinConfig;
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController;
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentalPinDialogActivityModule_ProvideParentalPinFlowController$neutron_parentalpin_releaseFactory implements Factory<ParentalPinFlowController> {
  /**
   * Module on which the provide method is invoked each time a controller is requested; the
   * reference is kept as given.
   */
  private final ParentalPinDialogActivityModule module;

  private final Provider<ParentalPinEventBus> parentalPinEventBusProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ParentalPinConfig> parentalPinConfigProvider;

  /**
   * Only stores the module and providers; no provider is resolved until get is called.
   */
  public ParentalPinDialogActivityModule_ProvideParentalPinFlowController$neutron_parentalpin_releaseFactory(
      ParentalPinDialogActivityModule module,
      Provider<ParentalPinEventBus> parentalPinEventBusProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ParentalPinConfig> parentalPinConfigProvider) {
    this.module = module;
    this.parentalPinEventBusProvider = parentalPinEventBusProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.parentalPinConfigProvider = parentalPinConfigProvider;
  }

  @Override
  public ParentalPinFlowController get() {
    // Nothing is cached here: each call resolves the three providers afresh, left to right (event
    // bus, fragment manager, then config), and asks the module again.
    return provideParentalPinFlowController$neutron_parentalpin_release(module, parentalPinEventBusProvider.get(), fragmentManagerProvider.get(), parentalPinConfigProvider.get());
  }

  /**
   * Static entry point that only wraps the arguments in a new factory object.
   */
  public static ParentalPinDialogActivityModule_ProvideParentalPinFlowController$neutron_parentalpin_releaseFactory create(
      ParentalPinDialogActivityModule module,
      Provider<ParentalPinEventBus> parentalPinEventBusProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ParentalPinConfig> parentalPinConfigProvider) {
    return new ParentalPinDialogActivityModule_ProvideParentalPinFlowController$neutron_parentalpin_releaseFactory(module, parentalPinEventBusProvider, fragmentManagerProvider, parentalPinConfigProvider);
  }

  public static ParentalPinFlowController provideParentalPinFlowController$neutron_parentalpin_release(
      ParentalPinDialogActivityModule instance, ParentalPinEventBus parentalPinEventBus,
      FragmentManager fragmentManager, ParentalPinConfig parentalPinConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null controller from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideParentalPinFlowController$neutron_parentalpin_release(parentalPinEventBus, fragmentManager, parentalPinConfig));
  }
}
