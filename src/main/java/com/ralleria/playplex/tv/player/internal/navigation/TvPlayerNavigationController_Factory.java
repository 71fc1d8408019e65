/*
 * Supplies TvPlayerNavigationController objects to Dagger from two providers, one for a
 * FragmentActivity and one for an AuthNavigationController. get() resolves both and passes them to
 * newInstance, which calls the constructor, while create() stores the providers without resolving
 * them.
 */
package com.ralleria.playplex.tv.player.internal.navigation;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.playplex.tv.player.internal.AuthNavigationController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvPlayerNavigationController_Factory implements Factory<TvPlayerNavigationController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthNavigationController> authNavigationControllerProvider;

  public TvPlayerNavigationController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<AuthNavigationController> authNavigationControllerProvider) {
    this.activityProvider = activityProvider;
    this.authNavigationControllerProvider = authNavigationControllerProvider;
  }

  @Override
  public TvPlayerNavigationController get() {
    // The activity is looked up at each get() call, so the controller receives whatever
    // FragmentActivity the provider returns at that moment.
    return newInstance(activityProvider.get(), authNavigationControllerProvider.get());
  }

  public static TvPlayerNavigationController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<AuthNavigationController> authNavigationControllerProvider) {
    return new TvPlayerNavigationController_Factory(activityProvider, authNavigationControllerProvider);
  }

  /**
   * Lets callers that already have the activity and the auth controller build the navigation
   * controller without going through providers.
   */
  public static TvPlayerNavigationController newInstance(FragmentActivity activity,
      AuthNavigationController authNavigationController) {
    return new TvPlayerNavigationController(activity, authNavigationController);
  }
}
