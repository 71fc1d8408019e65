/*
 * Assembles an AlexaControllerImpl from five dependencies: the ADM controller, the ADM event
 * stream, a screen state tracker, an Alexa event receiver and the Alexa config. get() resolves
 * each one from its provider and passes them to newInstance, which calls the constructor directly,
 * so the argument order here must match that constructor's parameter order. newInstance can also
 * be called with objects the caller already holds, with no providers involved.
 */
package com.ralleria.playplex.amazon.alexa.internal;

import com.quadafen.playplex.tv.modulesapi.adm.AdmController;
import com.quadafen.playplex.tv.modulesapi.adm.AdmEventRx;
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaControllerImpl_Factory implements Factory<AlexaControllerImpl> {
  private final Provider<AdmController> admControllerProvider;

  private final Provider<AdmEventRx> admEventRxProvider;

  private final Provider<AlexaScreenStateTracker> screenStateTrackerProvider;

  private final Provider<AlexaEventReceiver> alexaEventReceiverProvider;

  private final Provider<AlexaConfig> configProvider;

  public AlexaControllerImpl_Factory(Provider<AdmController> admControllerProvider,
      Provider<AdmEventRx> admEventRxProvider,
      Provider<AlexaScreenStateTracker> screenStateTrackerProvider,
      Provider<AlexaEventReceiver> alexaEventReceiverProvider,
      Provider<AlexaConfig> configProvider) {
    this.admControllerProvider = admControllerProvider;
    this.admEventRxProvider = admEventRxProvider;
    this.screenStateTrackerProvider = screenStateTrackerProvider;
    this.alexaEventReceiverProvider = alexaEventReceiverProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AlexaControllerImpl get() {
    // Providers are asked in constructor parameter order, and each call builds a new controller
    // that shares dependencies only where their providers return shared instances.
    return newInstance(admControllerProvider.get(), admEventRxProvider.get(), screenStateTrackerProvider.get(), alexaEventReceiverProvider.get(), configProvider.get());
  }

  public static AlexaControllerImpl_Factory create(Provider<AdmController> admControllerProvider,
      Provider<AdmEventRx> admEventRxProvider,
      Provider<AlexaScreenStateTracker> screenStateTrackerProvider,
      Provider<AlexaEventReceiver> alexaEventReceiverProvider,
      Provider<AlexaConfig> configProvider) {
    // Only stores the providers, and nothing is resolved until get().
    return new AlexaControllerImpl_Factory(admControllerProvider, admEventRxProvider, screenStateTrackerProvider, alexaEventReceiverProvider, configProvider);
  }

  public static AlexaControllerImpl newInstance(AdmController admController,
      AdmEventRx admEventRx, AlexaScreenStateTracker screenStateTracker,
      AlexaEventReceiver alexaEventReceiver, AlexaConfig config) {
    return new AlexaControllerImpl(admController, admEventRx, screenStateTracker, alexaEventReceiver, config);
  }
}
