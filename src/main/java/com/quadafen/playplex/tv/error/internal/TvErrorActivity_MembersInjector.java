/*
 * Fills five fields of a TvErrorActivity: the alert fragment factory, alert spec, action menu
 * behavior, error navigator and error reporter. One provider is kept per field. injectMembers
 * resolves each provider and assigns the value through a matching static method, which writes the
 * field directly. Because these are plain field writes, the fields on TvErrorActivity cannot be
 * private, and they stay unset until injectMembers runs on that instance.
 */
package com.quadafen.playplex.tv.error.internal;

import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory;
import com.quadafen.playplex.tv.error.TvErrorNavigator;
import com.quadafen.playplex.tv.error.internal.actionmenu.ActionMenuBehavior;
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvErrorActivity_MembersInjector implements MembersInjector<TvErrorActivity> {
  private final Provider<AlertFragmentFactory> alertFragmentFactoryProvider;

  private final Provider<TvAlertSpec> alertSpecProvider;

  private final Provider<ActionMenuBehavior> actionMenuBehaviorProvider;

  private final Provider<TvErrorNavigator> errorNavigatorProvider;

  private final Provider<TvErrorReporter> tvErrorReporterProvider;

  public TvErrorActivity_MembersInjector(Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<TvAlertSpec> alertSpecProvider,
      Provider<ActionMenuBehavior> actionMenuBehaviorProvider,
      Provider<TvErrorNavigator> errorNavigatorProvider,
      Provider<TvErrorReporter> tvErrorReporterProvider) {
    this.alertFragmentFactoryProvider = alertFragmentFactoryProvider;
    this.alertSpecProvider = alertSpecProvider;
    this.actionMenuBehaviorProvider = actionMenuBehaviorProvider;
    this.errorNavigatorProvider = errorNavigatorProvider;
    this.tvErrorReporterProvider = tvErrorReporterProvider;
  }

  /**
   * The injector is returned typed as MembersInjector, which hides the concrete class from
   * callers.
   */
  public static MembersInjector<TvErrorActivity> create(
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<TvAlertSpec> alertSpecProvider,
      Provider<ActionMenuBehavior> actionMenuBehaviorProvider,
      Provider<TvErrorNavigator> errorNavigatorProvider,
      Provider<TvErrorReporter> tvErrorReporterProvider) {
    return new TvErrorActivity_MembersInjector(alertFragmentFactoryProvider, alertSpecProvider, actionMenuBehaviorProvider, errorNavigatorProvider, tvErrorReporterProvider);
  }

  /**
   * The five assignments run in a fixed order, alert factory first and reporter last. If one
   * provider throws, the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(TvErrorActivity instance) {
    // Every provider is queried on each injection, so injecting two activities asks each provider
    // twice.
    injectAlertFragmentFactory(instance, alertFragmentFactoryProvider.get());
    injectAlertSpec(instance, alertSpecProvider.get());
    injectActionMenuBehavior(instance, actionMenuBehaviorProvider.get());
    injectErrorNavigator(instance, errorNavigatorProvider.get());
    injectTvErrorReporter(instance, tvErrorReporterProvider.get());
  }

  /**
   * These static setters can set one field on its own without building an injector. None of them
   * checks its argument for null, so a null is stored as is.
   */
  public static void injectAlertFragmentFactory(TvErrorActivity instance,
      AlertFragmentFactory alertFragmentFactory) {
    instance.alertFragmentFactory = alertFragmentFactory;
  }

  public static void injectAlertSpec(TvErrorActivity instance, TvAlertSpec alertSpec) {
    instance.alertSpec = alertSpec;
  }

  public static void injectActionMenuBehavior(TvErrorActivity instance,
      ActionMenuBehavior actionMenuBehavior) {
    instance.actionMenuBehavior = actionMenuBehavior;
  }

  public static void injectErrorNavigator(TvErrorActivity instance,
      TvErrorNavigator errorNavigator) {
    instance.errorNavigator = errorNavigator;
  }

  public static void injectTvErrorReporter(TvErrorActivity instance,
      TvErrorReporter tvErrorReporter) {
    instance.tvErrorReporter = tvErrorReporter;
  }
}
