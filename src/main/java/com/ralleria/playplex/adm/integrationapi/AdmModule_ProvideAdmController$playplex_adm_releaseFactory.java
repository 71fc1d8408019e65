/*
 * Supplies an AdmController to dependency injection by taking an availability checker, an internal
 * events receiver and a hardware config from their providers on each get() call and passing them,
 * with the AdmModule, to the module's provides method. The static provide method makes that call
 * and rejects a null result through Dagger's Preconditions, so a module that returns null fails
 * where the controller is injected rather than later.
 */
package com.ralleria.playplex.adm.integrationapi;

import com.sybenia.shared.android.device.HardwareConfig;
import com.ralleria.playplex.adm.internal.AdmAvailabilityChecker;
import com.ralleria.playplex.adm.internal.AdmInternalEventsReceiver;
import com.quadafen.playplex.tv.modulesapi.adm.AdmController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdmModule_ProvideAdmController$playplex_adm_releaseFactory implements Factory<AdmController> {
  private final AdmModule module;

  private final Provider<AdmAvailabilityChecker> admAvailabilityCheckerProvider;

  private final Provider<AdmInternalEventsReceiver> admInternalEventsReceiverProvider;

  private final Provider<HardwareConfig> hardwareConfigProvider;

  public AdmModule_ProvideAdmController$playplex_adm_releaseFactory(AdmModule module,
      Provider<AdmAvailabilityChecker> admAvailabilityCheckerProvider,
      Provider<AdmInternalEventsReceiver> admInternalEventsReceiverProvider,
      Provider<HardwareConfig> hardwareConfigProvider) {
    this.module = module;
    this.admAvailabilityCheckerProvider = admAvailabilityCheckerProvider;
    this.admInternalEventsReceiverProvider = admInternalEventsReceiverProvider;
    this.hardwareConfigProvider = hardwareConfigProvider;
  }

  @Override
  public AdmController get() {
    // Each call asks all three providers again, so whether the same checker, receiver or config
    // comes back depends on how those providers are scoped.
    return provideAdmController$playplex_adm_release(module, admAvailabilityCheckerProvider.get(), admInternalEventsReceiverProvider.get(), hardwareConfigProvider.get());
  }

  /**
   * The constructor and create() only store their arguments, and nothing is resolved until get().
   */
  public static AdmModule_ProvideAdmController$playplex_adm_releaseFactory create(AdmModule module,
      Provider<AdmAvailabilityChecker> admAvailabilityCheckerProvider,
      Provider<AdmInternalEventsReceiver> admInternalEventsReceiverProvider,
      Provider<HardwareConfig> hardwareConfigProvider) {
    return new AdmModule_ProvideAdmController$playplex_adm_releaseFactory(module, admAvailabilityCheckerProvider, admInternalEventsReceiverProvider, hardwareConfigProvider);
  }

  public static AdmController provideAdmController$playplex_adm_release(AdmModule instance,
      AdmAvailabilityChecker admAvailabilityChecker, AdmInternalEventsReceiver admEventsReceiver,
      HardwareConfig hardwareConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmController$playplex_adm_release(admAvailabilityChecker, admEventsReceiver, hardwareConfig));
  }
}
