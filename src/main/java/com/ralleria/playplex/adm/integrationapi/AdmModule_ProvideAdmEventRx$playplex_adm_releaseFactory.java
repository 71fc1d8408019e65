/*
 * Supplies an AdmEventRx by resolving an AdmEventSubject and a HardwareConfig at get() time and
 * passing them, with the AdmModule, to the module's provides method, which must not return null.
 */
package com.ralleria.playplex.adm.integrationapi;

import com.sybenia.shared.android.device.HardwareConfig;
import com.ralleria.playplex.adm.internal.AdmEventSubject;
import com.quadafen.playplex.tv.modulesapi.adm.AdmEventRx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdmModule_ProvideAdmEventRx$playplex_adm_releaseFactory implements Factory<AdmEventRx> {
  private final AdmModule module;

  private final Provider<AdmEventSubject> admEventSubjectProvider;

  private final Provider<HardwareConfig> hardwareConfigProvider;

  public AdmModule_ProvideAdmEventRx$playplex_adm_releaseFactory(AdmModule module,
      Provider<AdmEventSubject> admEventSubjectProvider,
      Provider<HardwareConfig> hardwareConfigProvider) {
    this.module = module;
    this.admEventSubjectProvider = admEventSubjectProvider;
    this.hardwareConfigProvider = hardwareConfigProvider;
  }

  @Override
  public AdmEventRx get() {
    // Both providers are queried on every call, the subject first and then the config, before the
    // module method runs.
    return provideAdmEventRx$playplex_adm_release(module, admEventSubjectProvider.get(), hardwareConfigProvider.get());
  }

  public static AdmModule_ProvideAdmEventRx$playplex_adm_releaseFactory create(AdmModule module,
      Provider<AdmEventSubject> admEventSubjectProvider,
      Provider<HardwareConfig> hardwareConfigProvider) {
    // Creating the factory only records the module and the providers, and nothing is resolved
    // until get().
    return new AdmModule_ProvideAdmEventRx$playplex_adm_releaseFactory(module, admEventSubjectProvider, hardwareConfigProvider);
  }

  public static AdmEventRx provideAdmEventRx$playplex_adm_release(AdmModule instance,
      AdmEventSubject admEventSubject, HardwareConfig hardwareConfig) {
    // A null from the module method becomes a NullPointerException here, so no null AdmEventRx is
    // ever injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmEventRx$playplex_adm_release(admEventSubject, hardwareConfig));
  }
}
