/*
 * Creates ChangeEmailReporterImpl objects for Dagger from an injected Tracker provider. create
 * builds the factory, and newInstance builds the reporter from a Tracker already in hand.
 */
package com.sybenia.android.neutron.account.changeemail;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailReporterImpl_Factory implements Factory<ChangeEmailReporterImpl> {
  private final Provider<Tracker> trackerProvider;

  public ChangeEmailReporterImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ChangeEmailReporterImpl get() {
    // Builds a new reporter on every call and fetches the tracker from its provider each time.
    return newInstance(trackerProvider.get());
  }

  public static ChangeEmailReporterImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new ChangeEmailReporterImpl_Factory(trackerProvider);
  }

  public static ChangeEmailReporterImpl newInstance(Tracker tracker) {
    return new ChangeEmailReporterImpl(tracker);
  }
}
