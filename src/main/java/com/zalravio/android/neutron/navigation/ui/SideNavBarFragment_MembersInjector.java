/*
 * Assigns eight dependencies to the fields of a SideNavBarFragment that already exists: the menu
 * data builder, two branding view inflaters, the policy navigator, the nav bar screen observer and
 * three ExternalViewModelProvider wrappers. injectMembers reads each provider once and routes the
 * value through a public static setter for that field. Each setter can also be called alone to set
 * a single field. The setters write the fragment's fields directly, so those fields must stay
 * visible to this package under these exact names. The three view-model setters carry
 * ViewModelProvider annotations, one marked ACTIVITY and two marked FRAGMENT.
 */
package com.zalravio.android.neutron.navigation.ui;

import com.zalravio.android.neutron.navigation.CurrentNavBarScreenObserver;
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewModel;
import com.sybenia.playplex.tv.modulesapi.branding.TvPrivacyButtonViewInflater;
import com.sybenia.playplex.tv.modulesapi.branding.TvProviderLogoViewInflater;
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel;
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SideNavBarFragment_MembersInjector implements MembersInjector<SideNavBarFragment> {
  /**
   * Holds the provider for the same builder type that SideMenuDataBuilder_Factory supplies; the
   * fragment receives one builder per injection.
   */
  private final Provider<SideMenuDataBuilder> sideMenuDataBuilderProvider;

  /**
   * The two inflater providers come from the TV branding API and feed separate fields, one for the
   * provider logo and one for the privacy button.
   */
  private final Provider<TvProviderLogoViewInflater> tvProviderLogoViewInflaterProvider;

  private final Provider<TvPrivacyButtonViewInflater> tvPrivacyButtonViewInflaterProvider;

  private final Provider<TvPolicyNavigator> tvPolicyNavigatorProvider;

  private final Provider<CurrentNavBarScreenObserver> currentNavBarScreenObserverProvider;

  /**
   * These three providers yield ExternalViewModelProvider wrappers rather than view models, so the
   * fragment receives the wrapper object, not a HeaderViewModel, TvBrandingViewModel or
   * CurrentProfileViewModel.
   */
  private final Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider;

  private final Provider<ExternalViewModelProvider<TvBrandingViewModel>> tvBrandingExternalViewModelProvider;

  private final Provider<ExternalViewModelProvider<CurrentProfileViewModel>> currentProfileViewModelProvider;

  /**
   * The constructor only stores providers; nothing is resolved until injectMembers runs.
   */
  public SideNavBarFragment_MembersInjector(
      Provider<SideMenuDataBuilder> sideMenuDataBuilderProvider,
      Provider<TvProviderLogoViewInflater> tvProviderLogoViewInflaterProvider,
      Provider<TvPrivacyButtonViewInflater> tvPrivacyButtonViewInflaterProvider,
      Provider<TvPolicyNavigator> tvPolicyNavigatorProvider,
      Provider<CurrentNavBarScreenObserver> currentNavBarScreenObserverProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider,
      Provider<ExternalViewModelProvider<TvBrandingViewModel>> tvBrandingExternalViewModelProvider,
      Provider<ExternalViewModelProvider<CurrentProfileViewModel>> currentProfileViewModelProvider) {
    this.sideMenuDataBuilderProvider = sideMenuDataBuilderProvider;
    this.tvProviderLogoViewInflaterProvider = tvProviderLogoViewInflaterProvider;
    this.tvPrivacyButtonViewInflaterProvider = tvPrivacyButtonViewInflaterProvider;
    this.tvPolicyNavigatorProvider = tvPolicyNavigatorProvider;
    this.currentNavBarScreenObserverProvider = currentNavBarScreenObserverProvider;
    this.headerViewModelProvider = headerViewModelProvider;
    this.tvBrandingExternalViewModelProvider = tvBrandingExternalViewModelProvider;
    this.currentProfileViewModelProvider = currentProfileViewModelProvider;
  }

  /**
   * Returns the result typed as MembersInjector, so callers depend on the interface and not on
   * this class.
   */
  public static MembersInjector<SideNavBarFragment> create(
      Provider<SideMenuDataBuilder> sideMenuDataBuilderProvider,
      Provider<TvProviderLogoViewInflater> tvProviderLogoViewInflaterProvider,
      Provider<TvPrivacyButtonViewInflater> tvPrivacyButtonViewInflaterProvider,
      Provider<TvPolicyNavigator> tvPolicyNavigatorProvider,
      Provider<CurrentNavBarScreenObserver> currentNavBarScreenObserverProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider,
      Provider<ExternalViewModelProvider<TvBrandingViewModel>> tvBrandingExternalViewModelProvider,
      Provider<ExternalViewModelProvider<CurrentProfileViewModel>> currentProfileViewModelProvider) {
    return new SideNavBarFragment_MembersInjector(sideMenuDataBuilderProvider, tvProviderLogoViewInflaterProvider, tvPrivacyButtonViewInflaterProvider, tvPolicyNavigatorProvider, currentNavBarScreenObserverProvider, headerViewModelProvider, tvBrandingExternalViewModelProvider, currentProfileViewModelProvider);
  }

  @Override
  public void injectMembers(SideNavBarFragment instance) {
    // Fields are set in declaration order, and each provider is read exactly once per call.
    // Injecting the same fragment twice overwrites every field with whatever the providers return
    // on the second call. A null from a provider is stored as is.
    injectSideMenuDataBuilder(instance, sideMenuDataBuilderProvider.get());
    injectTvProviderLogoViewInflater(instance, tvProviderLogoViewInflaterProvider.get());
    injectTvPrivacyButtonViewInflater(instance, tvPrivacyButtonViewInflaterProvider.get());
    injectTvPolicyNavigator(instance, tvPolicyNavigatorProvider.get());
    injectCurrentNavBarScreenObserver(instance, currentNavBarScreenObserverProvider.get());
    injectHeaderViewModelProvider(instance, headerViewModelProvider.get());
    injectTvBrandingExternalViewModelProvider(instance, tvBrandingExternalViewModelProvider.get());
    injectCurrentProfileViewModelProvider(instance, currentProfileViewModelProvider.get());
  }

  public static void injectSideMenuDataBuilder(SideNavBarFragment instance,
      SideMenuDataBuilder sideMenuDataBuilder) {
    // A direct field write, so renaming the field or making it private in SideNavBarFragment
    // breaks this setter.
    instance.sideMenuDataBuilder = sideMenuDataBuilder;
  }

  public static void injectTvProviderLogoViewInflater(SideNavBarFragment instance,
      TvProviderLogoViewInflater tvProviderLogoViewInflater) {
    instance.tvProviderLogoViewInflater = tvProviderLogoViewInflater;
  }

  public static void injectTvPrivacyButtonViewInflater(SideNavBarFragment instance,
      TvPrivacyButtonViewInflater tvPrivacyButtonViewInflater) {
    instance.tvPrivacyButtonViewInflater = tvPrivacyButtonViewInflater;
  }

  public static void injectTvPolicyNavigator(SideNavBarFragment instance,
      TvPolicyNavigator tvPolicyNavigator) {
    instance.tvPolicyNavigator = tvPolicyNavigator;
  }

  public static void injectCurrentNavBarScreenObserver(SideNavBarFragment instance,
      CurrentNavBarScreenObserver currentNavBarScreenObserver) {
    instance.currentNavBarScreenObserver = currentNavBarScreenObserver;
  }

  /**
   * ACTIVITY here, unlike the FRAGMENT value on the two setters below, sets the header wrapper
   * apart from the branding and profile wrappers.
   */
  @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
  public static void injectHeaderViewModelProvider(SideNavBarFragment instance,
      ExternalViewModelProvider<HeaderViewModel> headerViewModelProvider) {
    instance.headerViewModelProvider = headerViewModelProvider;
  }

  /**
   * Marked FRAGMENT, the same as the profile setter that follows.
   */
  @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
  public static void injectTvBrandingExternalViewModelProvider(SideNavBarFragment instance,
      ExternalViewModelProvider<TvBrandingViewModel> tvBrandingExternalViewModelProvider) {
    instance.tvBrandingExternalViewModelProvider = tvBrandingExternalViewModelProvider;
  }

  @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
  public static void injectCurrentProfileViewModelProvider(SideNavBarFragment instance,
      ExternalViewModelProvider<CurrentProfileViewModel> currentProfileViewModelProvider) {
    // The last field assigned, so by the time it is set all seven other fields are already in
    // place.
    instance.currentProfileViewModelProvider = currentProfileViewModelProvider;
  }
}
