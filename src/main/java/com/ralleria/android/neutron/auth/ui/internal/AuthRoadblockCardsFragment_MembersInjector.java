/*
 * Fills the dependency fields of an AuthRoadblockCardsFragment from nine providers. These cover
 * view model factories for the GDPR consent flow and the page-view view model, the roadblock cards
 * view model itself, two navigation controllers, the AuthFlowViewModel factory, the roadblock and
 * auth-flow start configs, and the MVPD login flow controller. The injector only stores providers;
 * values are taken from them when injectMembers runs, with one get() per field per call. Fields
 * are written by direct assignment, so the fragment must keep them non-private and in this
 * package.
 */
package com.ralleria.android.neutron.auth.ui.internal;

import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginFlowController;
import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.commons.viewmodel.ViewModelFactory;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig;
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthRoadblockCardsFragment_MembersInjector implements MembersInjector<AuthRoadblockCardsFragment> {
  /**
   * Yields a factory rather than a GdprConsentFlowViewModel, leaving creation of the consent view
   * model to whoever holds the factory.
   */
  private final Provider<ViewModelFactory<GdprConsentFlowViewModel>> gdprViewModelFactoryProvider;

  private final Provider<AuthRoadblockConfig> roadblockConfigProvider;

  /**
   * Hands over a ready view model instance, unlike the factory-typed providers beside it. Whether
   * that instance is shared or new on each get() is decided by the binding behind the provider.
   */
  private final Provider<AuthRoadblockCardsViewModel> viewModelProvider;

  private final Provider<AuthUiFragmentNavigationController> authFragmentNavigationControllerProvider;

  private final Provider<AuthRoadblockNavigationController> authRoadblockNavigationControllerProvider;

  /**
   * Supplies AuthFlowViewModel's nested Factory type instead of a view model, so the fragment
   * decides when one is made.
   */
  private final Provider<AuthFlowViewModel.Factory> assistedAuthFlowViewModelFactoryProvider;

  private final Provider<ViewModelFactory<AuthRoadblockCardsPageViewViewModel>> pageViewViewModelFactoryProvider;

  /**
   * The auth-flow start config has its own provider and is set independently of the roadblock
   * config.
   */
  private final Provider<AuthFlowStartConfig> authFlowStartConfigProvider;

  private final Provider<MvpdLoginFlowController> mvpdLoginFlowControllerProvider;

  /**
   * Only stores the providers and queries none of them, so building the injector creates no
   * dependencies.
   */
  public AuthRoadblockCardsFragment_MembersInjector(
      Provider<ViewModelFactory<GdprConsentFlowViewModel>> gdprViewModelFactoryProvider,
      Provider<AuthRoadblockConfig> roadblockConfigProvider,
      Provider<AuthRoadblockCardsViewModel> viewModelProvider,
      Provider<AuthUiFragmentNavigationController> authFragmentNavigationControllerProvider,
      Provider<AuthRoadblockNavigationController> authRoadblockNavigationControllerProvider,
      Provider<AuthFlowViewModel.Factory> assistedAuthFlowViewModelFactoryProvider,
      Provider<ViewModelFactory<AuthRoadblockCardsPageViewViewModel>> pageViewViewModelFactoryProvider,
      Provider<AuthFlowStartConfig> authFlowStartConfigProvider,
      Provider<MvpdLoginFlowController> mvpdLoginFlowControllerProvider) {
    this.gdprViewModelFactoryProvider = gdprViewModelFactoryProvider;
    this.roadblockConfigProvider = roadblockConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.authFragmentNavigationControllerProvider = authFragmentNavigationControllerProvider;
    this.authRoadblockNavigationControllerProvider = authRoadblockNavigationControllerProvider;
    this.assistedAuthFlowViewModelFactoryProvider = assistedAuthFlowViewModelFactoryProvider;
    this.pageViewViewModelFactoryProvider = pageViewViewModelFactoryProvider;
    this.authFlowStartConfigProvider = authFlowStartConfigProvider;
    this.mvpdLoginFlowControllerProvider = mvpdLoginFlowControllerProvider;
  }

  /**
   * Static entry point that returns the injector as the MembersInjector interface; it does the
   * same as the constructor.
   */
  public static MembersInjector<AuthRoadblockCardsFragment> create(
      Provider<ViewModelFactory<GdprConsentFlowViewModel>> gdprViewModelFactoryProvider,
      Provider<AuthRoadblockConfig> roadblockConfigProvider,
      Provider<AuthRoadblockCardsViewModel> viewModelProvider,
      Provider<AuthUiFragmentNavigationController> authFragmentNavigationControllerProvider,
      Provider<AuthRoadblockNavigationController> authRoadblockNavigationControllerProvider,
      Provider<AuthFlowViewModel.Factory> assistedAuthFlowViewModelFactoryProvider,
      Provider<ViewModelFactory<AuthRoadblockCardsPageViewViewModel>> pageViewViewModelFactoryProvider,
      Provider<AuthFlowStartConfig> authFlowStartConfigProvider,
      Provider<MvpdLoginFlowController> mvpdLoginFlowControllerProvider) {
    return new AuthRoadblockCardsFragment_MembersInjector(gdprViewModelFactoryProvider, roadblockConfigProvider, viewModelProvider, authFragmentNavigationControllerProvider, authRoadblockNavigationControllerProvider, assistedAuthFlowViewModelFactoryProvider, pageViewViewModelFactoryProvider, authFlowStartConfigProvider, mvpdLoginFlowControllerProvider);
  }

  @Override
  public void injectMembers(AuthRoadblockCardsFragment instance) {
    // Fields are set in declaration order, and each provider is queried exactly once per
    // injection. Injecting the same fragment twice pulls values again and overwrites the earlier
    // ones.
    injectGdprViewModelFactory(instance, gdprViewModelFactoryProvider.get());
    injectRoadblockConfig(instance, roadblockConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAuthFragmentNavigationController(instance, authFragmentNavigationControllerProvider.get());
    injectAuthRoadblockNavigationController(instance, authRoadblockNavigationControllerProvider.get());
    injectAssistedAuthFlowViewModelFactory(instance, assistedAuthFlowViewModelFactoryProvider.get());
    injectPageViewViewModelFactory(instance, pageViewViewModelFactoryProvider.get());
    injectAuthFlowStartConfig(instance, authFlowStartConfigProvider.get());
    injectMvpdLoginFlowController(instance, mvpdLoginFlowControllerProvider.get());
  }

  /**
   * These public static setters let a caller fill one field without an injector instance. Each
   * assigns the given value as is, null included, with no checks.
   */
  public static void injectGdprViewModelFactory(AuthRoadblockCardsFragment instance,
      ViewModelFactory<GdprConsentFlowViewModel> gdprViewModelFactory) {
    instance.gdprViewModelFactory = gdprViewModelFactory;
  }

  public static void injectRoadblockConfig(AuthRoadblockCardsFragment instance,
      AuthRoadblockConfig roadblockConfig) {
    instance.roadblockConfig = roadblockConfig;
  }

  public static void injectViewModel(AuthRoadblockCardsFragment instance,
      AuthRoadblockCardsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAuthFragmentNavigationController(AuthRoadblockCardsFragment instance,
      AuthUiFragmentNavigationController authFragmentNavigationController) {
    instance.authFragmentNavigationController = authFragmentNavigationController;
  }

  public static void injectAuthRoadblockNavigationController(AuthRoadblockCardsFragment instance,
      AuthRoadblockNavigationController authRoadblockNavigationController) {
    instance.authRoadblockNavigationController = authRoadblockNavigationController;
  }

  public static void injectAssistedAuthFlowViewModelFactory(AuthRoadblockCardsFragment instance,
      AuthFlowViewModel.Factory assistedAuthFlowViewModelFactory) {
    instance.assistedAuthFlowViewModelFactory = assistedAuthFlowViewModelFactory;
  }

  public static void injectPageViewViewModelFactory(AuthRoadblockCardsFragment instance,
      ViewModelFactory<AuthRoadblockCardsPageViewViewModel> pageViewViewModelFactory) {
    instance.pageViewViewModelFactory = pageViewViewModelFactory;
  }

  public static void injectAuthFlowStartConfig(AuthRoadblockCardsFragment instance,
      AuthFlowStartConfig authFlowStartConfig) {
    instance.authFlowStartConfig = authFlowStartConfig;
  }

  @WithFragment
  public static void injectMvpdLoginFlowController(AuthRoadblockCardsFragment instance,
      MvpdLoginFlowController mvpdLoginFlowController) {
    instance.mvpdLoginFlowController = mvpdLoginFlowController;
  }
}
