/*
 * Fills the two injected fields of a BrandFragment. injectMembers wraps the BrandViewModel
 * provider in a Lazy, so the view model is only obtained when the fragment first asks for it,
 * while the playback navigator controller is fetched at once. The static inject methods are
 * public, and HomeBrandFragment's injector reuses them.
 */
package com.ralleria.android.neutron.brand;

import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BrandFragment_MembersInjector implements MembersInjector<BrandFragment> {
  private final Provider<BrandViewModel> brandViewModelProvider;

  private final Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider;

  public BrandFragment_MembersInjector(Provider<BrandViewModel> brandViewModelProvider,
      Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider) {
    this.brandViewModelProvider = brandViewModelProvider;
    this.authResultVideoPlaybackNavigatorControllerProvider = authResultVideoPlaybackNavigatorControllerProvider;
  }

  public static MembersInjector<BrandFragment> create(
      Provider<BrandViewModel> brandViewModelProvider,
      Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider) {
    return new BrandFragment_MembersInjector(brandViewModelProvider, authResultVideoPlaybackNavigatorControllerProvider);
  }

  @Override
  public void injectMembers(BrandFragment instance) {
    // DoubleCheck.lazy calls the provider at most once and caches the result, so repeated get()
    // calls on the field return the same view model.
    injectBrandViewModel(instance, DoubleCheck.lazy(brandViewModelProvider));
    injectAuthResultVideoPlaybackNavigatorController(instance, authResultVideoPlaybackNavigatorControllerProvider.get());
  }

  public static void injectBrandViewModel(BrandFragment instance,
      Lazy<BrandViewModel> brandViewModel) {
    // The field is assigned directly, so it must stay non-private and visible from this package.
    instance.brandViewModel = brandViewModel;
  }

  @WithFragment
  public static void injectAuthResultVideoPlaybackNavigatorController(BrandFragment instance,
      AuthResultVideoPlaybackNavigatorController authResultVideoPlaybackNavigatorController) {
    instance.authResultVideoPlaybackNavigatorController = authResultVideoPlaybackNavigatorController;
  }
}
