/*
 * Supplies an ExternalViewModelProvider for StillWatchingViewModel by handing a FragmentActivity
 * to the provider method of StillWatchingActivityModule.Companion. get reads the activity from its
 * provider on every call, so the result follows whatever activity that provider currently yields.
 * The static method serves callers that already hold the activity.
 */
package com.ralleria.android.neutron.stillwatching.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StillWatchingActivityModule_Companion_ProvideTvStillWatchingViewModelProviderFactory implements Factory<ExternalViewModelProvider<StillWatchingViewModel>> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public StillWatchingActivityModule_Companion_ProvideTvStillWatchingViewModelProviderFactory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ExternalViewModelProvider<StillWatchingViewModel> get() {
    return provideTvStillWatchingViewModelProvider(fragmentActivityProvider.get());
  }

  public static StillWatchingActivityModule_Companion_ProvideTvStillWatchingViewModelProviderFactory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new StillWatchingActivityModule_Companion_ProvideTvStillWatchingViewModelProviderFactory(fragmentActivityProvider);
  }

  public static ExternalViewModelProvider<StillWatchingViewModel> provideTvStillWatchingViewModelProvider(
      FragmentActivity fragmentActivity) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null provider is not passed on to consumers.
    return Preconditions.checkNotNullFromProvides(StillWatchingActivityModule.Companion.provideTvStillWatchingViewModelProvider(fragmentActivity));
  }
}
