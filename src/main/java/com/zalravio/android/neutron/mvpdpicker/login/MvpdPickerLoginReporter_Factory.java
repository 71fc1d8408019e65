/*
 * Builds MvpdPickerLoginReporter objects for Dagger dependency injection from a tracker and a
 * page-report store. The constructor and create only store the two providers without calling them;
 * get resolves both and hands them to newInstance, which runs the reporter constructor.
 */
package com.zalravio.android.neutron.mvpdpicker.login;

import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdPickerLoginReporter_Factory implements Factory<MvpdPickerLoginReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<EdenPageReportStore> edenPageReportStoreProvider;

  public MvpdPickerLoginReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<EdenPageReportStore> edenPageReportStoreProvider) {
    this.trackerProvider = trackerProvider;
    this.edenPageReportStoreProvider = edenPageReportStoreProvider;
  }

  @Override
  public MvpdPickerLoginReporter get() {
    // Each call asks both providers again and constructs a new reporter, passing the tracker first
    // and the store second, as the constructor expects.
    return newInstance(trackerProvider.get(), edenPageReportStoreProvider.get());
  }

  public static MvpdPickerLoginReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<EdenPageReportStore> edenPageReportStoreProvider) {
    return new MvpdPickerLoginReporter_Factory(trackerProvider, edenPageReportStoreProvider);
  }

  public static MvpdPickerLoginReporter newInstance(Tracker tracker,
      EdenPageReportStore edenPageReportStore) {
    return new MvpdPickerLoginReporter(tracker, edenPageReportStore);
  }
}
