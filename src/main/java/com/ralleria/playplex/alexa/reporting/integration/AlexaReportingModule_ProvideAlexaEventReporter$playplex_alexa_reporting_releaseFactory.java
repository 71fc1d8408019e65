/*
 * Supplies an AlexaEventReporter by gathering an AlexaActivityNameFactory, a Tracker and a
 * PlayerEdenPageDataFactory from providers and passing them, with the AlexaReportingModule, to the
 * module's provides method. The constructor and create() only store the module and the providers,
 * and all resolution happens in get(). get() delegates to the static provide method, so the module
 * call and its null check sit in one place.
 */
package com.ralleria.playplex.alexa.reporting.integration;

import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory;
import com.ralleria.playplex.alexa.reporting.internal.AlexaActivityNameFactory;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.tv.modulesapi.alexareporting.AlexaEventReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlexaReportingModule_ProvideAlexaEventReporter$playplex_alexa_reporting_releaseFactory implements Factory<AlexaEventReporter> {
  /**
   * This module instance builds the reporter through its provides method, and it is held for the
   * factory's lifetime rather than created again on each call.
   */
  private final AlexaReportingModule module;

  private final Provider<AlexaActivityNameFactory> activityNameFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider;

  public AlexaReportingModule_ProvideAlexaEventReporter$playplex_alexa_reporting_releaseFactory(
      AlexaReportingModule module,
      Provider<AlexaActivityNameFactory> activityNameFactoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider) {
    this.module = module;
    this.activityNameFactoryProvider = activityNameFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.pageDataFactoryProvider = pageDataFactoryProvider;
  }

  @Override
  public AlexaEventReporter get() {
    // The three providers are called in declaration order on every call, so two reporters may wrap
    // different tracker or page data factory instances unless those bindings are scoped.
    return provideAlexaEventReporter$playplex_alexa_reporting_release(module, activityNameFactoryProvider.get(), trackerProvider.get(), pageDataFactoryProvider.get());
  }

  public static AlexaReportingModule_ProvideAlexaEventReporter$playplex_alexa_reporting_releaseFactory create(
      AlexaReportingModule module,
      Provider<AlexaActivityNameFactory> activityNameFactoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider) {
    return new AlexaReportingModule_ProvideAlexaEventReporter$playplex_alexa_reporting_releaseFactory(module, activityNameFactoryProvider, trackerProvider, pageDataFactoryProvider);
  }

  public static AlexaEventReporter provideAlexaEventReporter$playplex_alexa_reporting_release(
      AlexaReportingModule instance, AlexaActivityNameFactory activityNameFactory, Tracker tracker,
      PlayerEdenPageDataFactory pageDataFactory) {
    // If the module method returns null, checkNotNullFromProvides throws rather than letting a
    // null reporter be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAlexaEventReporter$playplex_alexa_reporting_release(activityNameFactory, tracker, pageDataFactory));
  }
}
