/*
 * Assembles a TopNavNavigationController from a Fragment and five navigators: search content,
 * settings, live TV, TV policy and home. get resolves all six providers and passes the values in
 * order to the controller's constructor. TopNavHostFragment_MembersInjector wraps a Provider of
 * this type in DoubleCheck.lazy, so on that path these providers are resolved only once the host
 * fragment first asks for its controller.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.modulesapi.home.HomeNavigator;
import com.ralleria.android.neutron.modulesapi.live.LiveTvNavigator;
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator;
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsNavigator;
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopNavNavigationController_Factory implements Factory<TopNavNavigationController> {
  /**
   * The controller takes a Fragment, so which fragment it acts on depends on the binding behind
   * this provider.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SearchContentNavigator> searchContentNavigatorProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<LiveTvNavigator> liveTvNavigatorProvider;

  /**
   * Named policyNavigatorProvider here, while the bar fragment's injector uses
   * tvPolicyNavigatorProvider; both supply TvPolicyNavigator.
   */
  private final Provider<TvPolicyNavigator> policyNavigatorProvider;

  private final Provider<HomeNavigator> homeNavigatorProvider;

  public TopNavNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<SearchContentNavigator> searchContentNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<LiveTvNavigator> liveTvNavigatorProvider,
      Provider<TvPolicyNavigator> policyNavigatorProvider,
      Provider<HomeNavigator> homeNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.searchContentNavigatorProvider = searchContentNavigatorProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.liveTvNavigatorProvider = liveTvNavigatorProvider;
    this.policyNavigatorProvider = policyNavigatorProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  @Override
  public TopNavNavigationController get() {
    // All six gets run on every call, in parameter order, and a new controller is built each time;
    // any provider that throws aborts before construction.
    return newInstance(fragmentProvider.get(), searchContentNavigatorProvider.get(), settingsNavigatorProvider.get(), liveTvNavigatorProvider.get(), policyNavigatorProvider.get(), homeNavigatorProvider.get());
  }

  public static TopNavNavigationController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<SearchContentNavigator> searchContentNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<LiveTvNavigator> liveTvNavigatorProvider,
      Provider<TvPolicyNavigator> policyNavigatorProvider,
      Provider<HomeNavigator> homeNavigatorProvider) {
    return new TopNavNavigationController_Factory(fragmentProvider, searchContentNavigatorProvider, settingsNavigatorProvider, liveTvNavigatorProvider, policyNavigatorProvider, homeNavigatorProvider);
  }

  public static TopNavNavigationController newInstance(Fragment fragment,
      SearchContentNavigator searchContentNavigator, SettingsNavigator settingsNavigator,
      LiveTvNavigator liveTvNavigator, TvPolicyNavigator policyNavigator,
      HomeNavigator homeNavigator) {
    // The last five arguments are navigators of distinct types, so a wrong order fails to compile
    // rather than misrouting a navigator.
    return new TopNavNavigationController(fragment, searchContentNavigator, settingsNavigator, liveTvNavigator, policyNavigator, homeNavigator);
  }
}
