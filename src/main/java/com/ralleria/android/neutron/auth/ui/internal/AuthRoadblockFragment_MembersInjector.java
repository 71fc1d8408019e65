/*
 * Fills the dependency fields of an AuthRoadblockFragment after the fragment already exists,
 * because the fragment is not built through a constructor that takes them. Nine Providers are
 * captured at construction. Each injectMembers call pulls one value from every Provider and hands
 * it to the matching static inject method, which assigns it straight to the fragment's field. The
 * static methods can also be called on their own to set a single field without building any
 * Providers.
 */
package com.ralleria.android.neutron.auth.ui.internal;

import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginFlowController;
import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.commons.viewmodel.ViewModelFactory;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig;
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for AuthRoadblockFragment; it keeps no per-fragment
 * state, so one injector can fill any number of fragment instances.
 */
public final class AuthRoadblockFragment_MembersInjector implements MembersInjector<AuthRoadblockFragment> {
  private final Provider<ViewModelFactory<GdprConsentFlowViewModel>> gdprViewModelFactoryProvider;

  private final Provider<AuthRoadblockConfig> roadblockConfigProvider;

  private final Provider<AuthRoadblockViewModel> viewModelProvider;

  private final Provider<AuthUiFragmentNavigationController> authFragmentNavigationControllerProvider;

  private final Provider<AuthRoadblockNavigationController> authRoadblockNavigationControllerProvider;

  private final Provider<ViewModelFactory<AuthUiPageViewViewModel>> pageViewViewModelFactoryProvider;

  /**
   * Supplies AuthFlowViewModel.Factory rather than a ready view model, so the fragment receives a
   * factory object and creates that view model through it.
   */
  private final Provider<AuthFlowViewModel.Factory> assistedAuthFlowViewModelFactoryProvider;

  private final Provider<AuthFlowStartConfig> authFlowStartConfigProvider;

  private final Provider<MvpdLoginFlowController> mvpdLoginFlowControllerProvider;

  public AuthRoadblockFragment_MembersInjector(
      Provider<ViewModelFactory<GdprConsentFlowViewModel>> gdprViewModelFactoryProvider,
      Provider<AuthRoadblockConfig> roadblockConfigProvider,
      Provider<AuthRoadblockViewModel> viewModelProvider,
      Provider<AuthUiFragmentNavigationController> authFragmentNavigationControllerProvider,
      Provider<AuthRoadblockNavigationController> authRoadblockNavigationControllerProvider,
      Provider<ViewModelFactory<AuthUiPageViewViewModel>> pageViewViewModelFactoryProvider,
      Provider<AuthFlowViewModel.Factory> assistedAuthFlowViewModelFactoryProvider,
      Provider<AuthFlowStartConfig> authFlowStartConfigProvider,
      Provider<MvpdLoginFlowController> mvpdLoginFlowControllerProvider) {
    // Only stores the Providers and calls no get() here, so no dependency is created until
    // injectMembers runs, and a null Provider is not noticed until then.
    this.gdprViewModelFactoryProvider = gdprViewModelFactoryProvider;
    this.roadblockConfigProvider = roadblockConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.authFragmentNavigationControllerProvider = authFragmentNavigationControllerProvider;
    this.authRoadblockNavigationControllerProvider = authRoadblockNavigationControllerProvider;
    this.pageViewViewModelFactoryProvider = pageViewViewModelFactoryProvider;
    this.assistedAuthFlowViewModelFactoryProvider = assistedAuthFlowViewModelFactoryProvider;
    this.authFlowStartConfigProvider = authFlowStartConfigProvider;
    this.mvpdLoginFlowControllerProvider = mvpdLoginFlowControllerProvider;
  }

  /**
   * Static entry point taking the same nine Providers in the same order as the constructor,
   * returned as the MembersInjector interface type.
   */
  public static MembersInjector<AuthRoadblockFragment> create(
      Provider<ViewModelFactory<GdprConsentFlowViewModel>> gdprViewModelFactoryProvider,
      Provider<AuthRoadblockConfig> roadblockConfigProvider,
      Provider<AuthRoadblockViewModel> viewModelProvider,
      Provider<AuthUiFragmentNavigationController> authFragmentNavigationControllerProvider,
      Provider<AuthRoadblockNavigationController> authRoadblockNavigationControllerProvider,
      Provider<ViewModelFactory<AuthUiPageViewViewModel>> pageViewViewModelFactoryProvider,
      Provider<AuthFlowViewModel.Factory> assistedAuthFlowViewModelFactoryProvider,
      Provider<AuthFlowStartConfig> authFlowStartConfigProvider,
      Provider<MvpdLoginFlowController> mvpdLoginFlowControllerProvider) {
    return new AuthRoadblockFragment_MembersInjector(gdprViewModelFactoryProvider, roadblockConfigProvider, viewModelProvider, authFragmentNavigationControllerProvider, authRoadblockNavigationControllerProvider, pageViewViewModelFactoryProvider, assistedAuthFlowViewModelFactoryProvider, authFlowStartConfigProvider, mvpdLoginFlowControllerProvider);
  }

  @Override
  public void injectMembers(AuthRoadblockFragment instance) {
    // Calls each Provider's get() once per injection, in this order. If one throws, the fields
    // before it are already set and those after stay unassigned. Null results are not rejected and
    // are written to the field as is.
    injectGdprViewModelFactory(instance, gdprViewModelFactoryProvider.get());
    injectRoadblockConfig(instance, roadblockConfigProvider.get());
    // The view model arrives as a finished AuthRoadblockViewModel, unlike the two ViewModelFactory
    // fields, which hand the fragment factories instead of view models.
    injectViewModel(instance, viewModelProvider.get());
    injectAuthFragmentNavigationController(instance, authFragmentNavigationControllerProvider.get());
    injectAuthRoadblockNavigationController(instance, authRoadblockNavigationControllerProvider.get());
    injectPageViewViewModelFactory(instance, pageViewViewModelFactoryProvider.get());
    injectAssistedAuthFlowViewModelFactory(instance, assistedAuthFlowViewModelFactoryProvider.get());
    injectAuthFlowStartConfig(instance, authFlowStartConfigProvider.get());
    injectMvpdLoginFlowController(instance, mvpdLoginFlowControllerProvider.get());
  }

  public static void injectGdprViewModelFactory(AuthRoadblockFragment instance,
      ViewModelFactory<GdprConsentFlowViewModel> gdprViewModelFactory) {
    // Assigns directly to the field, so the field must be reachable from this package; a later
    // call overwrites any earlier value without a check.
    instance.gdprViewModelFactory = gdprViewModelFactory;
  }

  public static void injectRoadblockConfig(AuthRoadblockFragment instance,
      AuthRoadblockConfig roadblockConfig) {
    instance.roadblockConfig = roadblockConfig;
  }

  public static void injectViewModel(AuthRoadblockFragment instance, AuthRoadblockViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAuthFragmentNavigationController(AuthRoadblockFragment instance,
      AuthUiFragmentNavigationController authFragmentNavigationController) {
    instance.authFragmentNavigationController = authFragmentNavigationController;
  }

  public static void injectAuthRoadblockNavigationController(AuthRoadblockFragment instance,
      AuthRoadblockNavigationController authRoadblockNavigationController) {
    instance.authRoadblockNavigationController = authRoadblockNavigationController;
  }

  public static void injectPageViewViewModelFactory(AuthRoadblockFragment instance,
      ViewModelFactory<AuthUiPageViewViewModel> pageViewViewModelFactory) {
    instance.pageViewViewModelFactory = pageViewViewModelFactory;
  }

  public static void injectAssistedAuthFlowViewModelFactory(AuthRoadblockFragment instance,
      AuthFlowViewModel.Factory assistedAuthFlowViewModelFactory) {
    instance.assistedAuthFlowViewModelFactory = assistedAuthFlowViewModelFactory;
  }

  public static void injectAuthFlowStartConfig(AuthRoadblockFragment instance,
      AuthFlowStartConfig authFlowStartConfig) {
    instance.authFlowStartConfig = authFlowStartConfig;
  }

  @WithFragment
  public static void injectMvpdLoginFlowController(AuthRoadblockFragment instance,
      MvpdLoginFlowController mvpdLoginFlowController) {
    // This is the last field injectMembers sets, so when injectMembers returns without error all
    // nine fields have been written.
    instance.mvpdLoginFlowController = mvpdLoginFlowController;
  }
}
