/*
 * Fills three fields of an already created DetailsActivity. The constructor, or create, stores one
 * Provider per field. injectMembers asks each provider for a value and passes it to the matching
 * static inject method, which writes that field directly. The static methods can also be called on
 * their own to set a single field.
 */
package com.ralleria.android.neutron.details;

import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController;
import com.ralleria.android.neutron.details.reporting.DetailsReporter;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
  private final Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider;

  private final Provider<DetailsReporter> reporterProvider;

  private final Provider<SuccessfulAuthMessageViewModel> successfulSignInViewModelProvider;

  public DetailsActivity_MembersInjector(
      Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider,
      Provider<DetailsReporter> reporterProvider,
      Provider<SuccessfulAuthMessageViewModel> successfulSignInViewModelProvider) {
    this.parentIntentNavigationControllerProvider = parentIntentNavigationControllerProvider;
    this.reporterProvider = reporterProvider;
    this.successfulSignInViewModelProvider = successfulSignInViewModelProvider;
  }

  /**
   * Static factory that does the same as the constructor. The arguments must keep this order:
   * navigation controller, reporter, view model.
   */
  public static MembersInjector<DetailsActivity> create(
      Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider,
      Provider<DetailsReporter> reporterProvider,
      Provider<SuccessfulAuthMessageViewModel> successfulSignInViewModelProvider) {
    return new DetailsActivity_MembersInjector(parentIntentNavigationControllerProvider, reporterProvider, successfulSignInViewModelProvider);
  }

  @Override
  public void injectMembers(DetailsActivity instance) {
    // The providers are queried only here, when an activity is injected, and never at
    // construction. Fields are written in this order: navigation controller, reporter, view model.
    injectParentIntentNavigationController(instance, parentIntentNavigationControllerProvider.get());
    injectReporter(instance, reporterProvider.get());
    injectSuccessfulSignInViewModel(instance, successfulSignInViewModelProvider.get());
  }

  public static void injectParentIntentNavigationController(DetailsActivity instance,
      ParentIntentNavigationController parentIntentNavigationController) {
    // Assigns the field directly, so the field must be reachable from this package and cannot be
    // private.
    instance.parentIntentNavigationController = parentIntentNavigationController;
  }

  public static void injectReporter(DetailsActivity instance, DetailsReporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectSuccessfulSignInViewModel(DetailsActivity instance,
      SuccessfulAuthMessageViewModel successfulSignInViewModel) {
    instance.successfulSignInViewModel = successfulSignInViewModel;
  }
}
