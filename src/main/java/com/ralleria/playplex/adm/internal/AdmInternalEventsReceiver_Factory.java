/*
 * Builds an AdmInternalEventsReceiver around an AdmEventSubject that it takes from the injected
 * provider on each get() call.
 */
package com.ralleria.playplex.adm.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdmInternalEventsReceiver_Factory implements Factory<AdmInternalEventsReceiver> {
  private final Provider<AdmEventSubject> admEventBusProvider;

  public AdmInternalEventsReceiver_Factory(Provider<AdmEventSubject> admEventBusProvider) {
    this.admEventBusProvider = admEventBusProvider;
  }

  @Override
  public AdmInternalEventsReceiver get() {
    // Whether receivers built by separate calls share one subject depends on how the subject
    // provider is scoped, not on this factory.
    return newInstance(admEventBusProvider.get());
  }

  public static AdmInternalEventsReceiver_Factory create(
      Provider<AdmEventSubject> admEventBusProvider) {
    return new AdmInternalEventsReceiver_Factory(admEventBusProvider);
  }

  public static AdmInternalEventsReceiver newInstance(AdmEventSubject admEventBus) {
    return new AdmInternalEventsReceiver(admEventBus);
  }
}
