/*
 * Builds DetailsNavigationController instances for Dagger from four providers: the host fragment,
 * a TV player navigator, a details navigator and a NavController. Each get resolves all four and
 * constructs a new controller. Nothing is cached, so sharing depends on the scoping of the
 * surrounding component. create is used when wiring the graph, and newInstance when the arguments
 * already exist.
 */
package com.sybenia.playplex.tv.containerdetail.internal;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;
import com.quadafen.playplex.tv.modulesapi.player.TvPlayerNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsNavigationController_Factory implements Factory<DetailsNavigationController> {
  // The fragment is held as a provider, so it is resolved at get time rather than when this
  // factory is created. A fragment binding must therefore be available by the time get runs.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<TvPlayerNavigator> playerNavigatorProvider;

  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  private final Provider<NavController> navControllerProvider;

  public DetailsNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<TvPlayerNavigator> playerNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<NavController> navControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.playerNavigatorProvider = playerNavigatorProvider;
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public DetailsNavigationController get() {
    // Arguments are passed in the exact order of the DetailsNavigationController constructor:
    // fragment, player navigator, details navigator, nav controller.
    return newInstance(fragmentProvider.get(), playerNavigatorProvider.get(), detailsNavigatorProvider.get(), navControllerProvider.get());
  }

  public static DetailsNavigationController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<TvPlayerNavigator> playerNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<NavController> navControllerProvider) {
    return new DetailsNavigationController_Factory(fragmentProvider, playerNavigatorProvider, detailsNavigatorProvider, navControllerProvider);
  }

  public static DetailsNavigationController newInstance(Fragment fragment,
      TvPlayerNavigator playerNavigator, DetailsNavigator detailsNavigator,
      NavController navController) {
    return new DetailsNavigationController(fragment, playerNavigator, detailsNavigator, navController);
  }
}
