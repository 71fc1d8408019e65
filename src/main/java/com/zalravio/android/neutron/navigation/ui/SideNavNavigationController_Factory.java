/*
 * Builds SideNavNavigationController objects from thirteen providers: the host Fragment, the
 * androidx NavController, ten feature navigators (home, search content, enhanced search, settings,
 * profiles, watchlist, premium settings, content grid hub, enhanced browse and enhanced live TV)
 * and an AuthCheckInfoRepository. The constructor only stores the providers. Each get() resolves
 * all thirteen eagerly and passes them to newInstance in the controller's constructor order. An
 * exception from any single provider therefore stops the whole controller from being built.
 * SideNavHostFragment_MembersInjector reaches this type through a Lazy, which puts that resolution
 * off until first use.
 */
package com.zalravio.android.neutron.navigation.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.browse.EnhancedBrowseNavigator;
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubNavigator;
import com.ralleria.android.neutron.modulesapi.enhancedsearch.EnhancedSearchNavigator;
import com.ralleria.android.neutron.modulesapi.home.HomeNavigator;
import com.ralleria.android.neutron.modulesapi.live.EnhancedLiveTVNavigator;
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator;
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator;
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsNavigator;
import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumSettingsNavigator;
import com.ralleria.android.neutron.modulesapi.watchlist.WatchlistNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideNavNavigationController_Factory implements Factory<SideNavNavigationController> {
  /**
   * The Fragment and NavController lead every argument list and are framework types rather than
   * feature navigators.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NavController> navControllerProvider;

  /**
   * Each navigator provider maps one-to-one to a constructor parameter. Adding a destination means
   * adding a field, a constructor argument, a create() argument, a newInstance() argument and a
   * resolved value in get(), all in the same position.
   */
  private final Provider<HomeNavigator> homeNavigatorProvider;

  private final Provider<SearchContentNavigator> searchContentNavigatorProvider;

  private final Provider<EnhancedSearchNavigator> enhancedSearchNavigatorProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<ProfilesNavigator> profilesNavigatorProvider;

  private final Provider<WatchlistNavigator> watchlistNavigatorProvider;

  private final Provider<PremiumSettingsNavigator> premiumSettingsNavigatorProvider;

  private final Provider<ContentGridHubNavigator> contentGridHubNavigatorProvider;

  private final Provider<EnhancedBrowseNavigator> enhancedBrowseNavigatorProvider;

  private final Provider<EnhancedLiveTVNavigator> enhancedLiveTVNavigatorProvider;

  /**
   * The only dependency that is neither a framework type nor a navigator.
   */
  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  /**
   * Only stores the providers, so building this factory creates no navigator.
   */
  public SideNavNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<NavController> navControllerProvider, Provider<HomeNavigator> homeNavigatorProvider,
      Provider<SearchContentNavigator> searchContentNavigatorProvider,
      Provider<EnhancedSearchNavigator> enhancedSearchNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<ProfilesNavigator> profilesNavigatorProvider,
      Provider<WatchlistNavigator> watchlistNavigatorProvider,
      Provider<PremiumSettingsNavigator> premiumSettingsNavigatorProvider,
      Provider<ContentGridHubNavigator> contentGridHubNavigatorProvider,
      Provider<EnhancedBrowseNavigator> enhancedBrowseNavigatorProvider,
      Provider<EnhancedLiveTVNavigator> enhancedLiveTVNavigatorProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.searchContentNavigatorProvider = searchContentNavigatorProvider;
    this.enhancedSearchNavigatorProvider = enhancedSearchNavigatorProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.profilesNavigatorProvider = profilesNavigatorProvider;
    this.watchlistNavigatorProvider = watchlistNavigatorProvider;
    this.premiumSettingsNavigatorProvider = premiumSettingsNavigatorProvider;
    this.contentGridHubNavigatorProvider = contentGridHubNavigatorProvider;
    this.enhancedBrowseNavigatorProvider = enhancedBrowseNavigatorProvider;
    this.enhancedLiveTVNavigatorProvider = enhancedLiveTVNavigatorProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
  }

  @Override
  public SideNavNavigationController get() {
    // Resolves the providers in field order and builds a new controller on every call. When this
    // factory backs SideNavHostFragment's Lazy field, DoubleCheck makes this run at most once per
    // injected fragment.
    return newInstance(fragmentProvider.get(), navControllerProvider.get(), homeNavigatorProvider.get(), searchContentNavigatorProvider.get(), enhancedSearchNavigatorProvider.get(), settingsNavigatorProvider.get(), profilesNavigatorProvider.get(), watchlistNavigatorProvider.get(), premiumSettingsNavigatorProvider.get(), contentGridHubNavigatorProvider.get(), enhancedBrowseNavigatorProvider.get(), enhancedLiveTVNavigatorProvider.get(), authCheckInfoRepositoryProvider.get());
  }

  public static SideNavNavigationController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<NavController> navControllerProvider, Provider<HomeNavigator> homeNavigatorProvider,
      Provider<SearchContentNavigator> searchContentNavigatorProvider,
      Provider<EnhancedSearchNavigator> enhancedSearchNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<ProfilesNavigator> profilesNavigatorProvider,
      Provider<WatchlistNavigator> watchlistNavigatorProvider,
      Provider<PremiumSettingsNavigator> premiumSettingsNavigatorProvider,
      Provider<ContentGridHubNavigator> contentGridHubNavigatorProvider,
      Provider<EnhancedBrowseNavigator> enhancedBrowseNavigatorProvider,
      Provider<EnhancedLiveTVNavigator> enhancedLiveTVNavigatorProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    // Passes the providers in the same order the constructor declares them.
    return new SideNavNavigationController_Factory(fragmentProvider, navControllerProvider, homeNavigatorProvider, searchContentNavigatorProvider, enhancedSearchNavigatorProvider, settingsNavigatorProvider, profilesNavigatorProvider, watchlistNavigatorProvider, premiumSettingsNavigatorProvider, contentGridHubNavigatorProvider, enhancedBrowseNavigatorProvider, enhancedLiveTVNavigatorProvider, authCheckInfoRepositoryProvider);
  }

  /**
   * Forwards the thirteen values unchanged and in the same order to SideNavNavigationController's
   * constructor, so any reordering there must be mirrored here.
   */
  public static SideNavNavigationController newInstance(Fragment fragment,
      NavController navController, HomeNavigator homeNavigator,
      SearchContentNavigator searchContentNavigator,
      EnhancedSearchNavigator enhancedSearchNavigator, SettingsNavigator settingsNavigator,
      ProfilesNavigator profilesNavigator, WatchlistNavigator watchlistNavigator,
      PremiumSettingsNavigator premiumSettingsNavigator,
      ContentGridHubNavigator contentGridHubNavigator,
      EnhancedBrowseNavigator enhancedBrowseNavigator,
      EnhancedLiveTVNavigator enhancedLiveTVNavigator,
      AuthCheckInfoRepository authCheckInfoRepository) {
    return new SideNavNavigationController(fragment, navController, homeNavigator, searchContentNavigator, enhancedSearchNavigator, settingsNavigator, profilesNavigator, watchlistNavigator, premiumSettingsNavigator, contentGridHubNavigator, enhancedBrowseNavigator, enhancedLiveTVNavigator, authCheckInfoRepository);
  }
}
