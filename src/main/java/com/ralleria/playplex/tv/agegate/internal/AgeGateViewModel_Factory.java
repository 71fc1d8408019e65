/*
 * Builds an AgeGateViewModel from four collaborators: a reporting tracker, an age gate result
 * receiver, an age gate lockout and a font span annotation handler. The four providers are held
 * from construction. get pulls one value from each and passes them through newInstance, which
 * calls the view model constructor in the same order, so every get returns a new view model.
 */
package com.ralleria.playplex.tv.agegate.internal;

import com.sybenia.shared.android.util.font.FontSpanAnnotationHandler;
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateLockout;
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultReceiver;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgeGateViewModel_Factory implements Factory<AgeGateViewModel> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<AgeGateResultReceiver> ageGateResultReceiverProvider;

  private final Provider<AgeGateLockout> ageGateLockoutProvider;

  private final Provider<FontSpanAnnotationHandler> annotationSpanHandlerProvider;

  public AgeGateViewModel_Factory(Provider<Tracker> trackerProvider,
      Provider<AgeGateResultReceiver> ageGateResultReceiverProvider,
      Provider<AgeGateLockout> ageGateLockoutProvider,
      Provider<FontSpanAnnotationHandler> annotationSpanHandlerProvider) {
    this.trackerProvider = trackerProvider;
    this.ageGateResultReceiverProvider = ageGateResultReceiverProvider;
    this.ageGateLockoutProvider = ageGateLockoutProvider;
    this.annotationSpanHandlerProvider = annotationSpanHandlerProvider;
  }

  @Override
  public AgeGateViewModel get() {
    // Providers are read left to right in constructor order, so a provider that throws stops
    // construction before any view model exists.
    return newInstance(trackerProvider.get(), ageGateResultReceiverProvider.get(), ageGateLockoutProvider.get(), annotationSpanHandlerProvider.get());
  }

  public static AgeGateViewModel_Factory create(Provider<Tracker> trackerProvider,
      Provider<AgeGateResultReceiver> ageGateResultReceiverProvider,
      Provider<AgeGateLockout> ageGateLockoutProvider,
      Provider<FontSpanAnnotationHandler> annotationSpanHandlerProvider) {
    return new AgeGateViewModel_Factory(trackerProvider, ageGateResultReceiverProvider, ageGateLockoutProvider, annotationSpanHandlerProvider);
  }

  /**
   * Static path for callers that already hold the four values, so no providers are needed.
   * Arguments must stay in the constructor's order.
   */
  public static AgeGateViewModel newInstance(Tracker tracker,
      AgeGateResultReceiver ageGateResultReceiver, AgeGateLockout ageGateLockout,
      FontSpanAnnotationHandler annotationSpanHandler) {
    return new AgeGateViewModel(tracker, ageGateResultReceiver, ageGateLockout, annotationSpanHandler);
  }
}
