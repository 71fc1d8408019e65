/*
 * Fills the injectable fields of a TopNavBarFragment: a transition view model, policy and profile
 * navigators, a branding view inflater, and three ExternalViewModelProvider wrappers for profile
 * switching, branding and header view models. injectMembers takes one value from each of eight
 * providers and writes it straight into the fragment through one static helper per field. The
 * fields are assigned directly, so they must be visible to this package and not private. Nothing
 * checks for null or for an earlier injection, so calling injectMembers twice just overwrites
 * every field.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu;

import com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel;
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewInflater;
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewModel;
import com.sybenia.playplex.tv.modulesapi.profile.ProfileNavigator;
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel;
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator;
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopNavBarFragment_MembersInjector implements MembersInjector<TopNavBarFragment> {
  /**
   * Each field below wraps one dependency in a Provider, so values are resolved on each injection
   * rather than when this injector is built.
   */
  private final Provider<TransitionViewModel> transitionViewModelProvider;

  private final Provider<TvPolicyNavigator> tvPolicyNavigatorProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<ProfilesNavigator> profilesNavigatorProvider;

  /**
   * The provider yields an ExternalViewModelProvider, so the fragment receives the wrapper, not a
   * SwitchProfileViewModel instance.
   */
  private final Provider<ExternalViewModelProvider<SwitchProfileViewModel>> switchProfileViewModelProvider;

  private final Provider<TvBrandingViewInflater> tvBrandingViewInflaterProvider;

  private final Provider<ExternalViewModelProvider<TvBrandingViewModel>> tvBrandingExternalViewModelProvider;

  private final Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider;

  /**
   * Arguments are positional, but each has a distinct generic type, so swapping two of them, even
   * the three ExternalViewModelProvider ones, fails to compile rather than misrouting a
   * dependency.
   */
  public TopNavBarFragment_MembersInjector(
      Provider<TransitionViewModel> transitionViewModelProvider,
      Provider<TvPolicyNavigator> tvPolicyNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<ProfilesNavigator> profilesNavigatorProvider,
      Provider<ExternalViewModelProvider<SwitchProfileViewModel>> switchProfileViewModelProvider,
      Provider<TvBrandingViewInflater> tvBrandingViewInflaterProvider,
      Provider<ExternalViewModelProvider<TvBrandingViewModel>> tvBrandingExternalViewModelProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    this.transitionViewModelProvider = transitionViewModelProvider;
    this.tvPolicyNavigatorProvider = tvPolicyNavigatorProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.profilesNavigatorProvider = profilesNavigatorProvider;
    this.switchProfileViewModelProvider = switchProfileViewModelProvider;
    this.tvBrandingViewInflaterProvider = tvBrandingViewInflaterProvider;
    this.tvBrandingExternalViewModelProvider = tvBrandingExternalViewModelProvider;
    this.headerViewModelProvider = headerViewModelProvider;
  }

  public static MembersInjector<TopNavBarFragment> create(
      Provider<TransitionViewModel> transitionViewModelProvider,
      Provider<TvPolicyNavigator> tvPolicyNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<ProfilesNavigator> profilesNavigatorProvider,
      Provider<ExternalViewModelProvider<SwitchProfileViewModel>> switchProfileViewModelProvider,
      Provider<TvBrandingViewInflater> tvBrandingViewInflaterProvider,
      Provider<ExternalViewModelProvider<TvBrandingViewModel>> tvBrandingExternalViewModelProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    // Returns the injector typed as MembersInjector, so callers see only injectMembers.
    return new TopNavBarFragment_MembersInjector(transitionViewModelProvider, tvPolicyNavigatorProvider, profileNavigatorProvider, profilesNavigatorProvider, switchProfileViewModelProvider, tvBrandingViewInflaterProvider, tvBrandingExternalViewModelProvider, headerViewModelProvider);
  }

  @Override
  public void injectMembers(TopNavBarFragment instance) {
    // Calls follow the field order, and each provider's get runs once per injection, so a provider
    // with side effects sees one call per fragment injected.
    injectTransitionViewModel(instance, transitionViewModelProvider.get());
    injectTvPolicyNavigator(instance, tvPolicyNavigatorProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectProfilesNavigator(instance, profilesNavigatorProvider.get());
    injectSwitchProfileViewModelProvider(instance, switchProfileViewModelProvider.get());
    injectTvBrandingViewInflater(instance, tvBrandingViewInflaterProvider.get());
    injectTvBrandingExternalViewModelProvider(instance, tvBrandingExternalViewModelProvider.get());
    injectHeaderViewModelProvider(instance, headerViewModelProvider.get());
  }

  public static void injectTransitionViewModel(TopNavBarFragment instance,
      TransitionViewModel transitionViewModel) {
    // Each static setter can be called on its own and touches only its own field.
    instance.transitionViewModel = transitionViewModel;
  }

  public static void injectTvPolicyNavigator(TopNavBarFragment instance,
      TvPolicyNavigator tvPolicyNavigator) {
    // This is a plain assignment, so a null from the provider is stored as it is.
    instance.tvPolicyNavigator = tvPolicyNavigator;
  }

  public static void injectProfileNavigator(TopNavBarFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  public static void injectProfilesNavigator(TopNavBarFragment instance,
      ProfilesNavigator profilesNavigator) {
    instance.profilesNavigator = profilesNavigator;
  }

  /**
   * The ViewModelProvider qualifier with viewModelType FRAGMENT marks this wrapper's scope; it
   * differs from the header setter, which uses ACTIVITY.
   */
  @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
  public static void injectSwitchProfileViewModelProvider(TopNavBarFragment instance,
      ExternalViewModelProvider<SwitchProfileViewModel> switchProfileViewModelProvider) {
    instance.switchProfileViewModelProvider = switchProfileViewModelProvider;
  }

  public static void injectTvBrandingViewInflater(TopNavBarFragment instance,
      TvBrandingViewInflater tvBrandingViewInflater) {
    instance.tvBrandingViewInflater = tvBrandingViewInflater;
  }

  /**
   * Uses the same FRAGMENT qualifier as the profile-switch setter.
   */
  @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
  public static void injectTvBrandingExternalViewModelProvider(TopNavBarFragment instance,
      ExternalViewModelProvider<TvBrandingViewModel> tvBrandingExternalViewModelProvider) {
    instance.tvBrandingExternalViewModelProvider = tvBrandingExternalViewModelProvider;
  }

  /**
   * Uses viewModelType ACTIVITY, unlike the two FRAGMENT-qualified setters, so the header wrapper
   * comes from a differently qualified binding.
   */
  @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
  public static void injectHeaderViewModelProvider(TopNavBarFragment instance,
      ExternalViewModelProvider<HeaderViewModel> headerViewModelProvider) {
    instance.headerViewModelProvider = headerViewModelProvider;
  }
}
