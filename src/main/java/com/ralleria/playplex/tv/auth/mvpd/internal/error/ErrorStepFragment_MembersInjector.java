/*
 * Fills four fields of an ErrorStepFragment from providers: features config, action-menu inflater,
 * action-menu view-model provider and navigation controller. The create method builds the injector
 * from the four providers. injectMembers then calls each provider once and hands the value to a
 * matching static setter. The setters write the fields directly, so those fields must not be
 * private in ErrorStepFragment. They can also be called on their own to set a single field.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.error;

import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewInflater;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorStepFragment_MembersInjector implements MembersInjector<ErrorStepFragment> {
  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<ExternalViewInflater<ActionMenuViewModel>> actionMenuInflaterProvider;

  private final Provider<ExternalViewModelProvider<ActionMenuViewModel>> actionMenuViewModelProvider;

  private final Provider<ErrorNavigationController> navigationControllerProvider;

  public ErrorStepFragment_MembersInjector(Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<ExternalViewInflater<ActionMenuViewModel>> actionMenuInflaterProvider,
      Provider<ExternalViewModelProvider<ActionMenuViewModel>> actionMenuViewModelProvider,
      Provider<ErrorNavigationController> navigationControllerProvider) {
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.actionMenuInflaterProvider = actionMenuInflaterProvider;
    this.actionMenuViewModelProvider = actionMenuViewModelProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<ErrorStepFragment> create(
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<ExternalViewInflater<ActionMenuViewModel>> actionMenuInflaterProvider,
      Provider<ExternalViewModelProvider<ActionMenuViewModel>> actionMenuViewModelProvider,
      Provider<ErrorNavigationController> navigationControllerProvider) {
    return new ErrorStepFragment_MembersInjector(tvFeaturesConfigProvider, actionMenuInflaterProvider, actionMenuViewModelProvider, navigationControllerProvider);
  }

  /**
   * Fields are written in a fixed order, ending with the navigation controller. Any provider that
   * throws leaves the fields written before it set and the later ones untouched.
   */
  @Override
  public void injectMembers(ErrorStepFragment instance) {
    // Each provider is asked once per injection, so injecting the same fragment twice can replace
    // every field with new values.
    injectTvFeaturesConfig(instance, tvFeaturesConfigProvider.get());
    injectActionMenuInflater(instance, actionMenuInflaterProvider.get());
    injectActionMenuViewModelProvider(instance, actionMenuViewModelProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectTvFeaturesConfig(ErrorStepFragment instance,
      TvFeaturesConfig tvFeaturesConfig) {
    instance.tvFeaturesConfig = tvFeaturesConfig;
  }

  /**
   * The annotation is carried on the setter alongside the field it writes. The setter itself only
   * assigns the value it is given.
   */
  @WithFragment
  public static void injectActionMenuInflater(ErrorStepFragment instance,
      ExternalViewInflater<ActionMenuViewModel> actionMenuInflater) {
    instance.actionMenuInflater = actionMenuInflater;
  }

  /**
   * viewModelType is set to FRAGMENT in the annotation. The body still only stores the supplied
   * provider.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.FRAGMENT
  )
  public static void injectActionMenuViewModelProvider(ErrorStepFragment instance,
      ExternalViewModelProvider<ActionMenuViewModel> actionMenuViewModelProvider) {
    instance.actionMenuViewModelProvider = actionMenuViewModelProvider;
  }

  public static void injectNavigationController(ErrorStepFragment instance,
      ErrorNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
