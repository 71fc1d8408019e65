/*
 * Fills the injectable fields of a TvAlertFragmentImpl from five Dagger providers. The
 * constructor, or create, only stores the providers. injectMembers then calls get() on each
 * provider in a fixed order and passes each value to a static inject method that assigns exactly
 * one field on the instance. The static inject methods can also be called on their own to set a
 * single field. Two of them carry the WithFragment and ViewModelProvider(viewModelType = FRAGMENT)
 * annotations.
 */
package com.ralleria.playplex.tv.alert.fragment.internal;

import com.sybenia.shared.android.util.accessibility.AccessibilityUtils;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewInflater;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.AccessibilityTextUtils;
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvAlertFragmentImpl_MembersInjector implements MembersInjector<TvAlertFragmentImpl> {
  /**
   * Providers are kept unresolved, so nothing is fetched until injectMembers runs. Whether each
   * run gets a new or a shared object depends on how the binding behind the provider is scoped.
   */
  private final Provider<ExternalViewInflater<ActionMenuViewModel>> actionMenuInflaterProvider;

  private final Provider<ExternalViewModelProvider<ActionMenuViewModel>> actionMenuViewModelProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public TvAlertFragmentImpl_MembersInjector(
      Provider<ExternalViewInflater<ActionMenuViewModel>> actionMenuInflaterProvider,
      Provider<ExternalViewModelProvider<ActionMenuViewModel>> actionMenuViewModelProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    this.actionMenuInflaterProvider = actionMenuInflaterProvider;
    this.actionMenuViewModelProvider = actionMenuViewModelProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
  }

  /**
   * Static entry point that does the same as the constructor, so callers can build the injector
   * through a method instead of naming the constructor.
   */
  public static MembersInjector<TvAlertFragmentImpl> create(
      Provider<ExternalViewInflater<ActionMenuViewModel>> actionMenuInflaterProvider,
      Provider<ExternalViewModelProvider<ActionMenuViewModel>> actionMenuViewModelProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    return new TvAlertFragmentImpl_MembersInjector(actionMenuInflaterProvider, actionMenuViewModelProvider, tvFeaturesConfigProvider, accessibilityUtilsProvider, accessibilityTextUtilsProvider)
    ;
  }

  /**
   * Each call asks every provider again and overwrites whatever the fields already hold. Injecting
   * the same instance twice therefore replaces the earlier dependencies. A null instance throws
   * NullPointerException in the first inject call.
   */
  @Override
  public void injectMembers(TvAlertFragmentImpl instance) {
    injectActionMenuInflater(instance, actionMenuInflaterProvider.get());
    injectActionMenuViewModelProvider(instance, actionMenuViewModelProvider.get());
    injectTvFeaturesConfig(instance, tvFeaturesConfigProvider.get());
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
    injectAccessibilityTextUtils(instance, accessibilityTextUtilsProvider.get());
  }

  /**
   * Assigns the field directly, with no null check on either argument, so a null
   * actionMenuInflater is stored as is.
   */
  @WithFragment
  public static void injectActionMenuInflater(TvAlertFragmentImpl instance,
      ExternalViewInflater<ActionMenuViewModel> actionMenuInflater) {
    instance.actionMenuInflater = actionMenuInflater;
  }

  /**
   * Sets the provider the fragment uses to obtain its ActionMenuViewModel; the annotation marks it
   * with viewModelType FRAGMENT.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.FRAGMENT
  )
  public static void injectActionMenuViewModelProvider(TvAlertFragmentImpl instance,
      ExternalViewModelProvider<ActionMenuViewModel> actionMenuViewModelProvider) {
    instance.actionMenuViewModelProvider = actionMenuViewModelProvider;
  }

  /**
   * Plain field assignment, like the remaining inject methods below.
   */
  public static void injectTvFeaturesConfig(TvAlertFragmentImpl instance,
      TvFeaturesConfig tvFeaturesConfig) {
    instance.tvFeaturesConfig = tvFeaturesConfig;
  }

  public static void injectAccessibilityUtils(TvAlertFragmentImpl instance,
      AccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }

  public static void injectAccessibilityTextUtils(TvAlertFragmentImpl instance,
      AccessibilityTextUtils accessibilityTextUtils) {
    instance.accessibilityTextUtils = accessibilityTextUtils;
  }
}
