/*
 * Fills the six injected fields of a HomeBrandFragment. The first two are set through
 * BrandFragment_MembersInjector's static methods, which repeat the parent injector's assignments,
 * and the other four come from this class's own inject methods. Every provider except the
 * BrandViewModel one is called at once during injectMembers, and the view model is wrapped in a
 * Lazy and obtained on first use. The ViewModelProvider annotations distinguish the fragment-typed
 * and activity-typed external view-model bindings.
 */
package com.ralleria.android.neutron.brand;

import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.main.HomeBrandProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController;
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HomeBrandFragment_MembersInjector implements MembersInjector<HomeBrandFragment> {
  /**
   * This provider is handled apart from the others because injectMembers wraps it in a Lazy
   * instead of calling get().
   */
  private final Provider<BrandViewModel> brandViewModelProvider;

  private final Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider;

  private final Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider;

  private final Provider<HomeBrandProvider> homeBrandInformationProvider;

  private final Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider;

  private final Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider;

  /**
   * The argument order must match create. All six arrive as providers, so nothing is built until
   * injectMembers runs.
   */
  public HomeBrandFragment_MembersInjector(Provider<BrandViewModel> brandViewModelProvider,
      Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider,
      Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider,
      Provider<HomeBrandProvider> homeBrandInformationProvider,
      Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider) {
    this.brandViewModelProvider = brandViewModelProvider;
    this.authResultVideoPlaybackNavigatorControllerProvider = authResultVideoPlaybackNavigatorControllerProvider;
    this.badgeViewModelProvider = badgeViewModelProvider;
    this.homeBrandInformationProvider = homeBrandInformationProvider;
    this.snackbarExceptionHandlerProvider = snackbarExceptionHandlerProvider;
    this.castExternalViewModelProvider = castExternalViewModelProvider;
  }

  public static MembersInjector<HomeBrandFragment> create(
      Provider<BrandViewModel> brandViewModelProvider,
      Provider<AuthResultVideoPlaybackNavigatorController> authResultVideoPlaybackNavigatorControllerProvider,
      Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider,
      Provider<HomeBrandProvider> homeBrandInformationProvider,
      Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider) {
    return new HomeBrandFragment_MembersInjector(brandViewModelProvider, authResultVideoPlaybackNavigatorControllerProvider, badgeViewModelProvider, homeBrandInformationProvider, snackbarExceptionHandlerProvider, castExternalViewModelProvider);
  }

  @Override
  public void injectMembers(HomeBrandFragment instance) {
    // HomeBrandFragment is passed where a BrandFragment is expected, so it must be a subtype of
    // it. These two calls set the inherited fields exactly as the parent injector would, including
    // the Lazy view model.
    BrandFragment_MembersInjector.injectBrandViewModel(instance, DoubleCheck.lazy(brandViewModelProvider));
    BrandFragment_MembersInjector.injectAuthResultVideoPlaybackNavigatorController(instance, authResultVideoPlaybackNavigatorControllerProvider.get());
    // Each of the remaining providers is invoked once per injection, so an unscoped binding yields
    // a new instance for every fragment injected.
    injectBadgeViewModelProvider(instance, badgeViewModelProvider.get());
    injectHomeBrandInformationProvider(instance, homeBrandInformationProvider.get());
    injectSnackbarExceptionHandler(instance, snackbarExceptionHandlerProvider.get());
    injectCastExternalViewModelProvider(instance, castExternalViewModelProvider.get());
  }

  /**
   * The qualifier with ViewModelType.FRAGMENT selects which ExternalViewModelProvider binding is
   * injected. The cast provider below uses ACTIVITY instead, so the two come from different
   * bindings.
   */
  @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
  public static void injectBadgeViewModelProvider(HomeBrandFragment instance,
      ExternalViewModelProvider<BadgeViewModel> badgeViewModelProvider) {
    instance.badgeViewModelProvider = badgeViewModelProvider;
  }

  public static void injectHomeBrandInformationProvider(HomeBrandFragment instance,
      HomeBrandProvider homeBrandInformationProvider) {
    instance.homeBrandInformationProvider = homeBrandInformationProvider;
  }

  public static void injectSnackbarExceptionHandler(HomeBrandFragment instance,
      SnackbarExceptionHandler snackbarExceptionHandler) {
    instance.snackbarExceptionHandler = snackbarExceptionHandler;
  }

  /**
   * ACTIVITY here differs from FRAGMENT on the badge provider, and changing the qualifier would
   * make Dagger inject a different binding.
   */
  @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
  public static void injectCastExternalViewModelProvider(HomeBrandFragment instance,
      ExternalViewModelProvider<CastEventsViewModel> castExternalViewModelProvider) {
    instance.castExternalViewModelProvider = castExternalViewModelProvider;
  }
}
