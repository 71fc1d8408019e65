/*
 * Builds a DeviceListReporterImpl from a Tracker. get() resolves the tracker provider on each call
 * and passes the tracker to newInstance, which calls the constructor, so every get() returns a new
 * reporter.
 */
package com.ralleria.android.tv.deviceconcurrency.internal;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceListReporterImpl_Factory implements Factory<DeviceListReporterImpl> {
  private final Provider<Tracker> trackerProvider;

  public DeviceListReporterImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DeviceListReporterImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static DeviceListReporterImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new DeviceListReporterImpl_Factory(trackerProvider);
  }

  public static DeviceListReporterImpl newInstance(Tracker tracker) {
    return new DeviceListReporterImpl(tracker);
  }
}
