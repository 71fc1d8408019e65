/*
 * Dagger factory for UpNextViewHandler that defers construction to
 * UpNextViewHandlerViewModelModule.provideUpNextViewHandler. The constructor and create only store
 * the module and seven providers. get() resolves six of them, wraps the countdown provider in a
 * Lazy, and passes everything to the module method through the static provideUpNextViewHandler,
 * which rejects a null result.
 */
package com.sybenia.neutron.upnext.commons.dagger;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility;
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController;
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemProvider;
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider;
import com.ralleria.android.neutron.modulesapi.upnext.UpNextReporter;
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewHandler;
import com.ralleria.android.neutron.modulesapi.upnext.content.UpNextContentManager;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpNextViewHandlerViewModelModule_ProvideUpNextViewHandlerFactory implements Factory<UpNextViewHandler> {
  // Module instance whose provideUpNextViewHandler does the actual construction; this factory
  // holds no other logic of its own.
  private final UpNextViewHandlerViewModelModule module;

  // Carries the app configuration wrapped in a ReferenceHolder; it is forwarded to the module
  // unchanged, and it is the one input that UpNextViewHandlerImpl_Factory does not take.
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider;

  private final Provider<PropertyFeedVideoItemProvider> propertyFeedVideoItemProvider;

  private final Provider<UpNextContentManager> upNextContentManagerProvider;

  private final Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider;

  private final Provider<MediaControlsClientController> controlsClientControllerProvider;

  private final Provider<UpNextCountdownProvider> upNextCountdownProvider;

  private final Provider<UpNextReporter> upNextReporterProvider;

  public UpNextViewHandlerViewModelModule_ProvideUpNextViewHandlerFactory(
      UpNextViewHandlerViewModelModule module,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<PropertyFeedVideoItemProvider> propertyFeedVideoItemProvider,
      Provider<UpNextContentManager> upNextContentManagerProvider,
      Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider,
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<UpNextCountdownProvider> upNextCountdownProvider,
      Provider<UpNextReporter> upNextReporterProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.propertyFeedVideoItemProvider = propertyFeedVideoItemProvider;
    this.upNextContentManagerProvider = upNextContentManagerProvider;
    this.closingCreditsVisibilityProvider = closingCreditsVisibilityProvider;
    this.controlsClientControllerProvider = controlsClientControllerProvider;
    this.upNextCountdownProvider = upNextCountdownProvider;
    this.upNextReporterProvider = upNextReporterProvider;
  }

  @Override
  public UpNextViewHandler get() {
    // Each call resolves every provider again, so unless those providers are scoped each handler
    // gets fresh dependencies. The countdown provider is wrapped in DoubleCheck.lazy, so it is
    // resolved only on the first Lazy.get() and that value is then reused by the same handler.
    return provideUpNextViewHandler(module, appConfigurationProvider.get(), propertyFeedVideoItemProvider.get(), upNextContentManagerProvider.get(), closingCreditsVisibilityProvider.get(), controlsClientControllerProvider.get(), DoubleCheck.lazy(upNextCountdownProvider), upNextReporterProvider.get());
  }

  // Only stores the arguments; no provider is resolved until get() is called.
  public static UpNextViewHandlerViewModelModule_ProvideUpNextViewHandlerFactory create(
      UpNextViewHandlerViewModelModule module,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<PropertyFeedVideoItemProvider> propertyFeedVideoItemProvider,
      Provider<UpNextContentManager> upNextContentManagerProvider,
      Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider,
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<UpNextCountdownProvider> upNextCountdownProvider,
      Provider<UpNextReporter> upNextReporterProvider) {
    return new UpNextViewHandlerViewModelModule_ProvideUpNextViewHandlerFactory(module, appConfigurationProvider, propertyFeedVideoItemProvider, upNextContentManagerProvider, closingCreditsVisibilityProvider, controlsClientControllerProvider, upNextCountdownProvider, upNextReporterProvider);
  }

  // Static entry point that takes already resolved values, so callers holding concrete instances
  // can skip the Provider layer.
  public static UpNextViewHandler provideUpNextViewHandler(UpNextViewHandlerViewModelModule instance,
      ReferenceHolder<AppConfiguration> appConfiguration,
      PropertyFeedVideoItemProvider propertyFeedVideoItemProvider,
      UpNextContentManager upNextContentManager, ClosingCreditsVisibility closingCreditsVisibility,
      MediaControlsClientController controlsClientController,
      Lazy<UpNextCountdownProvider> upNextCountdownProvider, UpNextReporter upNextReporter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideUpNextViewHandler(appConfiguration, propertyFeedVideoItemProvider, upNextContentManager, closingCreditsVisibility, controlsClientController, upNextCountdownProvider, upNextReporter));
  }
}
