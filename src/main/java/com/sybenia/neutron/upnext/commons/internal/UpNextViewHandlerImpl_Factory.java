/*
 * Dagger factory that builds UpNextViewHandlerImpl directly through its constructor. It stores six
 * providers; get() resolves five of them and passes the countdown provider as a Lazy, and
 * newInstance performs the constructor call. Unlike the module-based factory, it takes no module
 * and no app configuration, and it adds no null check because a constructor cannot return null.
 */
package com.sybenia.neutron.upnext.commons.internal;

import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility;
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController;
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemProvider;
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider;
import com.ralleria.android.neutron.modulesapi.upnext.UpNextReporter;
import com.ralleria.android.neutron.modulesapi.upnext.content.UpNextContentManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpNextViewHandlerImpl_Factory implements Factory<UpNextViewHandlerImpl> {
  private final Provider<PropertyFeedVideoItemProvider> propertyFeedVideoItemProvider;

  private final Provider<UpNextContentManager> upNextContentManagerProvider;

  private final Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider;

  private final Provider<MediaControlsClientController> controlsClientControllerProvider;

  // Kept as a Provider rather than a resolved value so that get() can wrap it in a Lazy and delay
  // creating the countdown provider until the handler first asks for it.
  private final Provider<UpNextCountdownProvider> upNextCountdownProvider;

  private final Provider<UpNextReporter> upNextReporterProvider;

  public UpNextViewHandlerImpl_Factory(
      Provider<PropertyFeedVideoItemProvider> propertyFeedVideoItemProvider,
      Provider<UpNextContentManager> upNextContentManagerProvider,
      Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider,
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<UpNextCountdownProvider> upNextCountdownProvider,
      Provider<UpNextReporter> upNextReporterProvider) {
    this.propertyFeedVideoItemProvider = propertyFeedVideoItemProvider;
    this.upNextContentManagerProvider = upNextContentManagerProvider;
    this.closingCreditsVisibilityProvider = closingCreditsVisibilityProvider;
    this.controlsClientControllerProvider = controlsClientControllerProvider;
    this.upNextCountdownProvider = upNextCountdownProvider;
    this.upNextReporterProvider = upNextReporterProvider;
  }

  @Override
  public UpNextViewHandlerImpl get() {
    // Argument order must match the UpNextViewHandlerImpl constructor. Every call builds a new
    // instance with freshly resolved dependencies, and DoubleCheck.lazy caches the countdown
    // provider only within that one instance.
    return newInstance(propertyFeedVideoItemProvider.get(), upNextContentManagerProvider.get(), closingCreditsVisibilityProvider.get(), controlsClientControllerProvider.get(), DoubleCheck.lazy(upNextCountdownProvider), upNextReporterProvider.get());
  }

  // Only stores the providers; nothing is resolved or created until get() is called.
  public static UpNextViewHandlerImpl_Factory create(
      Provider<PropertyFeedVideoItemProvider> propertyFeedVideoItemProvider,
      Provider<UpNextContentManager> upNextContentManagerProvider,
      Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider,
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<UpNextCountdownProvider> upNextCountdownProvider,
      Provider<UpNextReporter> upNextReporterProvider) {
    return new UpNextViewHandlerImpl_Factory(propertyFeedVideoItemProvider, upNextContentManagerProvider, closingCreditsVisibilityProvider, controlsClientControllerProvider, upNextCountdownProvider, upNextReporterProvider);
  }

  // Static constructor call that takes resolved values, so callers can build the handler without
  // any Provider wiring.
  public static UpNextViewHandlerImpl newInstance(
      PropertyFeedVideoItemProvider propertyFeedVideoItemProvider,
      UpNextContentManager upNextContentManager, ClosingCreditsVisibility closingCreditsVisibility,
      MediaControlsClientController controlsClientController,
      Lazy<UpNextCountdownProvider> upNextCountdownProvider, UpNextReporter upNextReporter) {
    return new UpNextViewHandlerImpl(propertyFeedVideoItemProvider, upNextContentManager, closingCreditsVisibility, controlsClientController, upNextCountdownProvider, upNextReporter);
  }
}
