/*
 * Supplies a ParentalPinFlowController through the fragment module's provide method, using an
 * event bus, a FragmentManager and a ParentalPinConfig obtained from three providers. get resolves
 * the providers and passes the results to the static method, which also serves callers holding
 * ready-made arguments. It mirrors the activity module's factory in shape, differing only in the
 * module type it calls. A null controller from the module is turned into an exception.
 */
package com.ralleria.android.neutron.parentalpin.integrationapi;

import androidx.fragment.app.FragmentManager;

import com.ralleria.android.neutron.modulesapi.core.ParentalPinConfig;
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController;
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentalPinDialogFragmentModule_ProvideParentalPinFlowController$neutron_parentalpin_releaseFactory implements Factory<ParentalPinFlowController> {
  /**
   * Fragment module whose provide method does the real construction; the reference is stored as
   * given.
   */
  private final ParentalPinDialogFragmentModule module;

  private final Provider<ParentalPinEventBus> parentalPinEventBusProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ParentalPinConfig> parentalPinConfigProvider;

  public ParentalPinDialogFragmentModule_ProvideParentalPinFlowController$neutron_parentalpin_releaseFactory(
      ParentalPinDialogFragmentModule module,
      Provider<ParentalPinEventBus> parentalPinEventBusProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ParentalPinConfig> parentalPinConfigProvider) {
    // Assignment only; the providers stay unresolved until get runs.
    this.module = module;
    this.parentalPinEventBusProvider = parentalPinEventBusProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.parentalPinConfigProvider = parentalPinConfigProvider;
  }

  @Override
  public ParentalPinFlowController get() {
    // Every call resolves the event bus, fragment manager and config again in that order and calls
    // the module anew, so no result is kept between calls.
    return provideParentalPinFlowController$neutron_parentalpin_release(module, parentalPinEventBusProvider.get(), fragmentManagerProvider.get(), parentalPinConfigProvider.get());
  }

  /**
   * Static construction entry point that wraps the module and providers without touching them.
   */
  public static ParentalPinDialogFragmentModule_ProvideParentalPinFlowController$neutron_parentalpin_releaseFactory create(
      ParentalPinDialogFragmentModule module,
      Provider<ParentalPinEventBus> parentalPinEventBusProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ParentalPinConfig> parentalPinConfigProvider) {
    return new ParentalPinDialogFragmentModule_ProvideParentalPinFlowController$neutron_parentalpin_releaseFactory(module, parentalPinEventBusProvider, fragmentManagerProvider, parentalPinConfigProvider);
  }

  public static ParentalPinFlowController provideParentalPinFlowController$neutron_parentalpin_release(
      ParentalPinDialogFragmentModule instance, ParentalPinEventBus parentalPinEventBus,
      FragmentManager fragmentManager, ParentalPinConfig parentalPinConfig) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so a null controller never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideParentalPinFlowController$neutron_parentalpin_release(parentalPinEventBus, fragmentManager, parentalPinConfig));
  }
}
