/*
 * Builds a DeviceConcurrencyInternalNavigator from four dependencies: a FragmentActivity, an alert
 * fragment factory, a DeviceConcurrencyAlertSpecFactory and a reporter for device concurrency
 * action calls. The constructor stores the four providers. get() resolves all four on each call
 * and passes them to newInstance, which calls the navigator constructor, so every get() yields a
 * new navigator. create builds the factory from the same four providers in the same order.
 */
package com.ralleria.android.tv.deviceconcurrency.internal.navigation;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory;
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyActionCallsReporter;
import com.ralleria.android.tv.deviceconcurrency.internal.alert.DeviceConcurrencyAlertSpecFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConcurrencyInternalNavigator_Factory implements Factory<DeviceConcurrencyInternalNavigator> {
  /**
   * The activity is resolved again on each get(), so every new navigator receives whatever
   * activity the provider yields at that moment.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AlertFragmentFactory> alertFragmentFactoryProvider;

  private final Provider<DeviceConcurrencyAlertSpecFactory> alertSpecFactoryProvider;

  private final Provider<DeviceConcurrencyActionCallsReporter> deviceConcurrencyActionCallsReporterProvider;

  public DeviceConcurrencyInternalNavigator_Factory(Provider<FragmentActivity> activityProvider,
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<DeviceConcurrencyAlertSpecFactory> alertSpecFactoryProvider,
      Provider<DeviceConcurrencyActionCallsReporter> deviceConcurrencyActionCallsReporterProvider) {
    this.activityProvider = activityProvider;
    this.alertFragmentFactoryProvider = alertFragmentFactoryProvider;
    this.alertSpecFactoryProvider = alertSpecFactoryProvider;
    this.deviceConcurrencyActionCallsReporterProvider = deviceConcurrencyActionCallsReporterProvider;
  }

  @Override
  public DeviceConcurrencyInternalNavigator get() {
    // The providers are resolved left to right. All four types differ, so swapping arguments here
    // or in newInstance fails to compile rather than miswiring the navigator.
    return newInstance(activityProvider.get(), alertFragmentFactoryProvider.get(), alertSpecFactoryProvider.get(), deviceConcurrencyActionCallsReporterProvider.get());
  }

  public static DeviceConcurrencyInternalNavigator_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<DeviceConcurrencyAlertSpecFactory> alertSpecFactoryProvider,
      Provider<DeviceConcurrencyActionCallsReporter> deviceConcurrencyActionCallsReporterProvider) {
    return new DeviceConcurrencyInternalNavigator_Factory(activityProvider, alertFragmentFactoryProvider, alertSpecFactoryProvider, deviceConcurrencyActionCallsReporterProvider);
  }

  public static DeviceConcurrencyInternalNavigator newInstance(FragmentActivity activity,
      AlertFragmentFactory alertFragmentFactory,
      DeviceConcurrencyAlertSpecFactory alertSpecFactory,
      DeviceConcurrencyActionCallsReporter deviceConcurrencyActionCallsReporter) {
    // No checks are made on the arguments; a null passed to this static method goes straight to
    // the navigator constructor.
    return new DeviceConcurrencyInternalNavigator(activity, alertFragmentFactory, alertSpecFactory, deviceConcurrencyActionCallsReporter);
  }
}
