/*
 * Fills the injectable fields of a LiveTvFragment that already exists, rather than constructing
 * it. injectMembers reads one value from each of the three stored Providers and hands each to a
 * static inject method that assigns the matching field. The inject methods can also be called one
 * at a time to set a single field. The fields are written directly from this class, so they must
 * not be private.
 */
package com.quadafen.playplex.tv.live.internal;

import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTvFragment_MembersInjector implements MembersInjector<LiveTvFragment> {
  private final Provider<LiveTvViewModel> liveTvViewModelProvider;

  private final Provider<AuthMvpdNavigator> authMvpdNavigatorProvider;

  private final Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider;

  public LiveTvFragment_MembersInjector(Provider<LiveTvViewModel> liveTvViewModelProvider,
      Provider<AuthMvpdNavigator> authMvpdNavigatorProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    this.liveTvViewModelProvider = liveTvViewModelProvider;
    this.authMvpdNavigatorProvider = authMvpdNavigatorProvider;
    this.headerViewModelProvider = headerViewModelProvider;
  }

  public static MembersInjector<LiveTvFragment> create(
      Provider<LiveTvViewModel> liveTvViewModelProvider,
      Provider<AuthMvpdNavigator> authMvpdNavigatorProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    return new LiveTvFragment_MembersInjector(liveTvViewModelProvider, authMvpdNavigatorProvider, headerViewModelProvider);
  }

  @Override
  public void injectMembers(LiveTvFragment instance) {
    // Fields are set in this fixed order, and each Provider is asked once per call. A fragment
    // injected twice gets whatever the Providers return the second time.
    injectLiveTvViewModel(instance, liveTvViewModelProvider.get());
    injectAuthMvpdNavigator(instance, authMvpdNavigatorProvider.get());
    injectHeaderViewModelProvider(instance, headerViewModelProvider.get());
  }

  public static void injectLiveTvViewModel(LiveTvFragment instance, LiveTvViewModel liveTvViewModel) {
    instance.liveTvViewModel = liveTvViewModel;
  }

  public static void injectAuthMvpdNavigator(LiveTvFragment instance,
      AuthMvpdNavigator authMvpdNavigator) {
    instance.authMvpdNavigator = authMvpdNavigator;
  }

  /**
   * Unlike the other two fields, this one receives an ExternalViewModelProvider rather than a
   * HeaderViewModel itself. The fragment therefore holds a way to reach the header view model
   * instead of the instance. The annotation tags this injection with ViewModelType.ACTIVITY.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectHeaderViewModelProvider(LiveTvFragment instance,
      ExternalViewModelProvider<HeaderViewModel> headerViewModelProvider) {
    instance.headerViewModelProvider = headerViewModelProvider;
  }
}
