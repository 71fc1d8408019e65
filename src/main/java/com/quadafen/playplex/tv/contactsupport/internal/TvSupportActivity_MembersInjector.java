/*
 * Injects two fields into a TvSupportActivity using the Dagger MembersInjector interface: a
 * provider of the external TvBrandingViewModel and a TvBrandingViewInflater. injectMembers takes
 * one value from each stored Provider and assigns it through the static helpers. These helpers
 * write the activity's fields directly, so those fields must be accessible from this package.
 */
package com.quadafen.playplex.tv.contactsupport.internal;

import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewInflater;
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewModel;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvSupportActivity_MembersInjector implements MembersInjector<TvSupportActivity> {
  private final Provider<ExternalViewModelProvider<TvBrandingViewModel>> tvBrandingExternalViewModelProvider;

  private final Provider<TvBrandingViewInflater> tvBrandingViewInflaterProvider;

  public TvSupportActivity_MembersInjector(
      Provider<ExternalViewModelProvider<TvBrandingViewModel>> tvBrandingExternalViewModelProvider,
      Provider<TvBrandingViewInflater> tvBrandingViewInflaterProvider) {
    this.tvBrandingExternalViewModelProvider = tvBrandingExternalViewModelProvider;
    this.tvBrandingViewInflaterProvider = tvBrandingViewInflaterProvider;
  }

  public static MembersInjector<TvSupportActivity> create(
      Provider<ExternalViewModelProvider<TvBrandingViewModel>> tvBrandingExternalViewModelProvider,
      Provider<TvBrandingViewInflater> tvBrandingViewInflaterProvider) {
    return new TvSupportActivity_MembersInjector(tvBrandingExternalViewModelProvider, tvBrandingViewInflaterProvider);
  }

  @Override
  public void injectMembers(TvSupportActivity instance) {
    // The branding view model provider is assigned before the inflater. Each call to injectMembers
    // fetches fresh values from both providers.
    injectTvBrandingExternalViewModelProvider(instance, tvBrandingExternalViewModelProvider.get());
    injectTvBrandingViewInflater(instance, tvBrandingViewInflaterProvider.get());
  }

  /**
   * The annotation records that this provider yields an activity-scoped view model, mirroring the
   * annotation on the activity's field.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectTvBrandingExternalViewModelProvider(TvSupportActivity instance,
      ExternalViewModelProvider<TvBrandingViewModel> tvBrandingExternalViewModelProvider) {
    // Overwrites any value already in the field; no null check is made.
    instance.tvBrandingExternalViewModelProvider = tvBrandingExternalViewModelProvider;
  }

  public static void injectTvBrandingViewInflater(TvSupportActivity instance,
      TvBrandingViewInflater tvBrandingViewInflater) {
    instance.tvBrandingViewInflater = tvBrandingViewInflater;
  }
}
