/*
 * Sets the dependencies of a HomeHostFragment after the fragment already exists, in Dagger's
 * members-injection style. Fourteen providers are handed in once, through the constructor or the
 * static create method, and kept in final fields. Each injectMembers call asks every provider for
 * a value and writes it straight into the matching fragment field, using one static setter per
 * field. The fields are assigned in a fixed order, and the setters are public and static so a
 * single field can be set without building the injector.
 */
package com.ralleria.android.neutron.home;

import com.ralleria.android.neutron.brand.BrandFragmentPagerAdapter;
import com.ralleria.android.neutron.brand.BrandModulesReporter;
import com.ralleria.android.neutron.brand.module.BrandModulesSharedState;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.bala.BalaConfig;
import com.ralleria.android.neutron.modulesapi.bala.BalaFullScreenNavigator;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator;
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator;
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsGrownupsNavigator;
import com.ralleria.android.neutron.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeHostFragment_MembersInjector implements MembersInjector<HomeHostFragment> {
  /**
   * Providers are held rather than values so that each injection fetches its own value; whether
   * that value is shared or newly made is decided by the binding behind each provider, not by this
   * class.
   */
  private final Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider;

  /**
   * Feeds the cast view-model provider whose setter is marked ViewModelType.ACTIVITY, unlike the
   * badge provider, which is marked FRAGMENT.
   */
  private final Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider;

  private final Provider<BrandFragmentPagerAdapter> pagerAdapterProvider;

  private final Provider<NeutronCastMiniControllerInflator> neutronCastMiniCastControllerInflaterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SearchContentNavigator> searchNavigatorProvider;

  private final Provider<SettingsGrownupsNavigator> settingsGrownupsNavigatorProvider;

  private final Provider<BalaFullScreenNavigator> balaNavigatorProvider;

  private final Provider<BalaConfig> balaConfigProvider;

  /**
   * The name pageNameProvider is kept on the field, the constructor parameter and the setter even
   * though the type is CastConstantProvider, so all three must be renamed together.
   */
  private final Provider<CastConstantProvider> pageNameProvider;

  private final Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider;

  private final Provider<BrandModulesReporter> brandModulesReporterProvider;

  /**
   * Held separately from brandModulesReporterProvider, so the reporter and this publisher come
   * from different bindings and need not be the same object.
   */
  private final Provider<BrandModulesSharedState.Publisher> brandModulesReporterSharedStatePublisherProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is created until injectMembers
   * runs.
   */
  public HomeHostFragment_MembersInjector(
      Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
      Provider<BrandFragmentPagerAdapter> pagerAdapterProvider,
      Provider<NeutronCastMiniControllerInflator> neutronCastMiniCastControllerInflaterProvider,
      Provider<Navigator> navigatorProvider, Provider<SearchContentNavigator> searchNavigatorProvider,
      Provider<SettingsGrownupsNavigator> settingsGrownupsNavigatorProvider,
      Provider<BalaFullScreenNavigator> balaNavigatorProvider,
      Provider<BalaConfig> balaConfigProvider, Provider<CastConstantProvider> pageNameProvider,
      Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider,
      Provider<BrandModulesReporter> brandModulesReporterProvider,
      Provider<BrandModulesSharedState.Publisher> brandModulesReporterSharedStatePublisherProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    this.snackbarExceptionHandlerProvider = snackbarExceptionHandlerProvider;
    this.castExternalViewModelProvider = castExternalViewModelProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.neutronCastMiniCastControllerInflaterProvider = neutronCastMiniCastControllerInflaterProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.settingsGrownupsNavigatorProvider = settingsGrownupsNavigatorProvider;
    this.balaNavigatorProvider = balaNavigatorProvider;
    this.balaConfigProvider = balaConfigProvider;
    this.pageNameProvider = pageNameProvider;
    this.badgeViewModelProvider = badgeViewModelProvider;
    this.brandModulesReporterProvider = brandModulesReporterProvider;
    this.brandModulesReporterSharedStatePublisherProvider = brandModulesReporterSharedStatePublisherProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
  }

  /**
   * Forwards all fourteen providers to the constructor in the same order and adds no checks, so a
   * null provider only fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<HomeHostFragment> create(
      Provider<SnackbarExceptionHandler> snackbarExceptionHandlerProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
      Provider<BrandFragmentPagerAdapter> pagerAdapterProvider,
      Provider<NeutronCastMiniControllerInflator> neutronCastMiniCastControllerInflaterProvider,
      Provider<Navigator> navigatorProvider, Provider<SearchContentNavigator> searchNavigatorProvider,
      Provider<SettingsGrownupsNavigator> settingsGrownupsNavigatorProvider,
      Provider<BalaFullScreenNavigator> balaNavigatorProvider,
      Provider<BalaConfig> balaConfigProvider, Provider<CastConstantProvider> pageNameProvider,
      Provider<ExternalViewModelProvider<BadgeViewModel>> badgeViewModelProvider,
      Provider<BrandModulesReporter> brandModulesReporterProvider,
      Provider<BrandModulesSharedState.Publisher> brandModulesReporterSharedStatePublisherProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    return new HomeHostFragment_MembersInjector(snackbarExceptionHandlerProvider, castExternalViewModelProvider, pagerAdapterProvider, neutronCastMiniCastControllerInflaterProvider, navigatorProvider, searchNavigatorProvider, settingsGrownupsNavigatorProvider, balaNavigatorProvider, balaConfigProvider, pageNameProvider, badgeViewModelProvider, brandModulesReporterProvider, brandModulesReporterSharedStatePublisherProvider, navIdParamUpdaterProvider);
  }

  /**
   * Each call fetches all fourteen values again and overwrites any earlier ones on the same
   * fragment. Values are fetched and assigned one at a time in the listed order. If one provider's
   * get throws, the fields before it are already set and the fields after it keep whatever they
   * held before.
   */
  @Override
  public void injectMembers(HomeHostFragment instance) {
    injectSnackbarExceptionHandler(instance, snackbarExceptionHandlerProvider.get());
    injectCastExternalViewModelProvider(instance, castExternalViewModelProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectNeutronCastMiniCastControllerInflater(instance, neutronCastMiniCastControllerInflaterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSearchNavigator(instance, searchNavigatorProvider.get());
    injectSettingsGrownupsNavigator(instance, settingsGrownupsNavigatorProvider.get());
    injectBalaNavigator(instance, balaNavigatorProvider.get());
    injectBalaConfig(instance, balaConfigProvider.get());
    injectPageNameProvider(instance, pageNameProvider.get());
    injectBadgeViewModelProvider(instance, badgeViewModelProvider.get());
    injectBrandModulesReporter(instance, brandModulesReporterProvider.get());
    injectBrandModulesReporterSharedStatePublisher(instance, brandModulesReporterSharedStatePublisherProvider.get());
    injectNavIdParamUpdater(instance, navIdParamUpdaterProvider.get());
  }

  public static void injectSnackbarExceptionHandler(HomeHostFragment instance,
      SnackbarExceptionHandler snackbarExceptionHandler) {
    // This is a direct field write, so the fragment's field must be visible from this package, and
    // any argument, null included, is stored as given.
    instance.snackbarExceptionHandler = snackbarExceptionHandler;
  }

  /**
   * The ViewModelProvider qualifier with ACTIVITY marks which ExternalViewModelProvider binding
   * belongs on this field. The badge setter carries FRAGMENT, so the two bindings must not be
   * swapped when the injector is wired.
   */
  @ViewModelProvider(viewModelType =  ViewModelType.ACTIVITY )
  public static void injectCastExternalViewModelProvider(HomeHostFragment instance,
      ExternalViewModelProvider<CastEventsViewModel> castExternalViewModelProvider) {
    instance.castExternalViewModelProvider = castExternalViewModelProvider;
  }

  public static void injectPagerAdapter(HomeHostFragment instance,
      BrandFragmentPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectNeutronCastMiniCastControllerInflater(HomeHostFragment instance,
      NeutronCastMiniControllerInflator neutronCastMiniCastControllerInflater) {
    instance.neutronCastMiniCastControllerInflater = neutronCastMiniCastControllerInflater;
  }

  /**
   * WithFragment is the qualifier carried by the navigator field, and the provider passed in must
   * be the one bound under it. The search navigator setter below carries the same qualifier.
   */
  @WithFragment
  public static void injectNavigator(HomeHostFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @WithFragment
  public static void injectSearchNavigator(HomeHostFragment instance,
      SearchContentNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }

  public static void injectSettingsGrownupsNavigator(HomeHostFragment instance,
      SettingsGrownupsNavigator settingsGrownupsNavigator) {
    instance.settingsGrownupsNavigator = settingsGrownupsNavigator;
  }

  public static void injectBalaNavigator(HomeHostFragment instance,
      BalaFullScreenNavigator balaNavigator) {
    instance.balaNavigator = balaNavigator;
  }

  /**
   * Like the other setters, it stores the value without reading or checking it.
   */
  public static void injectBalaConfig(HomeHostFragment instance, BalaConfig balaConfig) {
    instance.balaConfig = balaConfig;
  }

  public static void injectPageNameProvider(HomeHostFragment instance,
      CastConstantProvider pageNameProvider) {
    instance.pageNameProvider = pageNameProvider;
  }

  /**
   * The FRAGMENT-typed counterpart of the ACTIVITY-typed cast view-model provider above, and the
   * one binding the badge field expects.
   */
  @ViewModelProvider(viewModelType =  ViewModelType.FRAGMENT )
  public static void injectBadgeViewModelProvider(HomeHostFragment instance,
      ExternalViewModelProvider<BadgeViewModel> badgeViewModelProvider) {
    instance.badgeViewModelProvider = badgeViewModelProvider;
  }

  public static void injectBrandModulesReporter(HomeHostFragment instance,
      BrandModulesReporter brandModulesReporter) {
    instance.brandModulesReporter = brandModulesReporter;
  }

  public static void injectBrandModulesReporterSharedStatePublisher(HomeHostFragment instance,
      BrandModulesSharedState.Publisher brandModulesReporterSharedStatePublisher) {
    instance.brandModulesReporterSharedStatePublisher = brandModulesReporterSharedStatePublisher;
  }

  public static void injectNavIdParamUpdater(HomeHostFragment instance,
      NavIdParamUpdater navIdParamUpdater) {
    // This is the last field that injectMembers writes. Adding a field needs a provider field, a
    // constructor parameter and a create parameter in matching positions, a setter, and a call in
    // injectMembers.
    instance.navIdParamUpdater = navIdParamUpdater;
  }
}
