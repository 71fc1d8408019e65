/*
 * Feeds ActivityModule's provideUiBackNavigator through a Factory. get() resolves the activity and
 * then the ParentIntentNavigationController from their providers, in that order, and passes both
 * to the module method. Nothing is cached here, so each get() asks the module for a navigator
 * again.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import androidx.fragment.app.FragmentActivity;
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController;
import com.ralleria.android.neutron.commons.navigation.UiBackNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the activity's UiBackNavigator, built on the activity's own fragment manager.
 */
public final class ActivityModule_ProvideUiBackNavigatorFactory implements Factory<UiBackNavigator> {
  private final ActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * Held as a provider so the controller is obtained only when a navigator is requested, alongside
   * the activity.
   */
  private final Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider;

  public ActivityModule_ProvideUiBackNavigatorFactory(ActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.parentIntentNavigationControllerProvider = parentIntentNavigationControllerProvider;
  }

  @Override
  public UiBackNavigator get() {
    return provideUiBackNavigator(module, activityProvider.get(), parentIntentNavigationControllerProvider.get());
  }

  /**
   * Equivalent to the constructor, for code that builds factories from providers alone.
   */
  public static ActivityModule_ProvideUiBackNavigatorFactory create(ActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider) {
    return new ActivityModule_ProvideUiBackNavigatorFactory(module, activityProvider, parentIntentNavigationControllerProvider);
  }

  /**
   * Takes both dependencies already resolved, for get() and for callers that have them. A null
   * navigator from the module raises a NullPointerException here.
   */
  public static UiBackNavigator provideUiBackNavigator(ActivityModule instance,
      FragmentActivity activity, ParentIntentNavigationController parentIntentNavigationController) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiBackNavigator(activity, parentIntentNavigationController));
  }
}
