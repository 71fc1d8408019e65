/*
 * Supplies TvSearchNavigationController instances for injection from four providers: the hosting
 * Fragment, an IpHubNavigator, a DetailsNavigator and a FeatureFlagValueProvider. get() resolves
 * all four at call time and passes them to newInstance, which calls the constructor directly.
 * create only stores the providers. Nothing is cached here, so each get() builds a new controller
 * around whatever the providers return.
 */
package com.quadafen.playplex.tv.ui.search.internal;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;
import com.ralleria.android.neutron.modulesapi.iphub.IpHubNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSearchNavigationController_Factory implements Factory<TvSearchNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IpHubNavigator> ipHubNavigatorProvider;

  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public TvSearchNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<IpHubNavigator> ipHubNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.fragmentProvider = fragmentProvider;
    this.ipHubNavigatorProvider = ipHubNavigatorProvider;
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public TvSearchNavigationController get() {
    // The Fragment comes from a provider, so the controller is tied to the fragment that provider
    // yields when get() runs, not to one fixed when this factory was built.
    return newInstance(fragmentProvider.get(), ipHubNavigatorProvider.get(), detailsNavigatorProvider.get(), featureFlagValueProvider.get());
  }

  public static TvSearchNavigationController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<IpHubNavigator> ipHubNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new TvSearchNavigationController_Factory(fragmentProvider, ipHubNavigatorProvider, detailsNavigatorProvider, featureFlagValueProvider);
  }

  public static TvSearchNavigationController newInstance(Fragment fragment,
      IpHubNavigator ipHubNavigator, DetailsNavigator detailsNavigator,
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new TvSearchNavigationController(fragment, ipHubNavigator, detailsNavigator, featureFlagValueProvider);
  }
}
