/*
 * Supplies the Dagger bindings for home-screen navigation and for the paged list of screen
 * modules. Screen modules flow through a chain of providers: FetchScreenModulesUseCase feeds
 * ModulesDataSource, together with a ModuleNavIdFactory and the ModuleViewModelFactory built here.
 * That data source then backs a PagedList of ModuleAdapterItem. Navigation, the nav-id updater and
 * the back-navigator factory are singletons, so every consumer shares one instance. The item
 * factory, view model factory, data source, paged list and use case are unscoped, so each
 * injection point gets a new object.
 */
package com.ralleria.android.neutron.dagger.module

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.neutron.brand.module.PlaceholderModuleViewModelFactory
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController
import com.ralleria.android.neutron.commons.navigation.UiBackNavigatorFactory
import com.ralleria.android.neutron.commons.navigation.UiBackNavigatorFactoryImpl
import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigatorFactory
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigatorFactory
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigatorFactory
import com.ralleria.android.neutron.modulesapi.moduleui.ModuleItemFactory
import com.ralleria.android.neutron.moduleui.ModuleViewModelFactory
import com.ralleria.android.neutron.moduleui.items.FetchScreenModulesUseCase
import com.ralleria.android.neutron.moduleui.items.ModulesDataSource
import com.ralleria.android.neutron.moduleui.navId.ModuleNavIdFactory
import com.ralleria.android.neutron.moduleui.ui.ModuleAdapterItem
import com.ralleria.android.neutron.navigation.ContentNavigationControllerImpl
import com.ralleria.android.neutron.navigation.Navigator
import com.ralleria.android.neutron.reporting.management.integrationapi.bento.NavIdParamUpdaterImpl
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class HomeProviderModule {

    @Provides
    @Singleton
    fun provideContentNavigationControllerFactory(
        authNavigatorFactory: AuthUiNavigatorFactory,
        videoPlaybackNavigatorFactory: VideoPlaybackNavigatorFactory,
        detailsNavigatorFactory: DetailsNavigatorFactory,
        accountNavigatorFactory: AccountNavigatorFactory,
        homeScreenNavigatorFactory: HomeScreenNavigatorFactory,
        appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    ): ContentNavigationControllerFactory {
        // The anonymous object captures the provider's parameters, so every controller it creates
        // reads the same appConfigurationHolder.
        return object : ContentNavigationControllerFactory {
            override fun create(
                activity: FragmentActivity,
                initialDeeplinkData: DeeplinkData?,
                checkForUpdate: Boolean
            ): ContentNavigationController {
                // In the activity variant, every navigator is built from the activity. Two
                // separate AndroidUiComponent instances are made from that same activity: one for
                // Navigator and one for the account navigator.
                return ContentNavigationControllerImpl(
                    Navigator(
                        AndroidUiComponent.Factory.create(activity),
                        videoPlaybackNavigatorFactory.create(activity),
                        detailsNavigatorFactory.create(activity),
                        homeScreenNavigatorFactory.create(activity),
                        appConfigurationHolder
                    ),
                    initialDeeplinkData,
                    authNavigatorFactory.create(activity),
                    accountNavigatorFactory.create(AndroidUiComponent.Factory.create(activity))
                )
            }

            /**
             * Callers must use this overload only once the fragment is attached, because
             * requireActivity throws IllegalStateException otherwise.
             */
            override fun create(
                fragment: Fragment,
                initialDeeplinkData: DeeplinkData?,
                checkForUpdate: Boolean
            ): ContentNavigationController {
                val activity = fragment.requireActivity()
                // Unlike the activity variant, the UI component and the video playback navigator
                // here come from the fragment. The details, home, auth and account navigators come
                // from the host activity.
                return ContentNavigationControllerImpl(
                    Navigator(
                        AndroidUiComponent.Factory.create(fragment),
                        videoPlaybackNavigatorFactory.create(fragment),
                        detailsNavigatorFactory.create(activity),
                        homeScreenNavigatorFactory.create(activity),
                        appConfigurationHolder
                    ),
                    initialDeeplinkData,
                    authNavigatorFactory.create(activity),
                    accountNavigatorFactory.create(AndroidUiComponent.Factory.create(activity))
                )
            }
        }
    }

    /**
     * Being a singleton, this one updater instance is the one handed to every
     * ModuleViewModelFactory created below.
     */
    @Provides
    @Singleton
    fun provideNavIdParamUpdater(): NavIdParamUpdater {
        return NavIdParamUpdaterImpl()
    }

    // No connectivity manager is provided by this module.
    @Provides
    @Singleton
    fun provideNeutronConnectivityManager(): NeutronConnectivityManager? {
        return null
    }


    /**
     * The single back-navigator factory wraps the injected ParentIntentNavigationController.
     */
    @Provides
    @Singleton
    fun provideUiBackNavigatorFactory(
        parentIntentNavigationController: ParentIntentNavigationController
    ): UiBackNavigatorFactory {
        return UiBackNavigatorFactoryImpl(parentIntentNavigationController)
    }

    /**
     * Being unscoped, this builds a new PlaceholderModuleItemFactory for each request. That
     * includes the brandModuleItemFactory argument of the view model provider below.
     */
    @Provides
    fun providePlaceholderModuleItemFactory(): ModuleItemFactory {
        return PlaceholderModuleItemFactory()
    }

    @Provides
    fun provideModuleViewModelPlaceholder(
        repository: StaticEndpointRepository,
        paginationConfigProvider: NeutronPaginationConfigProvider,
        brandModuleItemFactory: ModuleItemFactory,
        navIdParamUpdater: NavIdParamUpdater,
        sessionRepoReader: VideoSessionRepository,
        sessionRepoWriter: VideoSessionRepositoryWriter,
        getFirstEpisodeUseCase: GetFirstEpisodeUseCase,
    ): ModuleViewModelFactory {
        // Each call creates its own RecycledViewPool and PlaceholderModulesNavigator. As a result,
        // view pools are not shared between separately injected view model factories.
        return PlaceholderModuleViewModelFactory(
            repository,
            paginationConfigProvider,
            brandModuleItemFactory,
            RecyclerView.RecycledViewPool(),
            navIdParamUpdater,
            PlaceholderModulesNavigator(),
            sessionRepoReader,
            sessionRepoWriter,
            getFirstEpisodeUseCase,
        )
    }

    /**
     * Each ModulesDataSource gets the view model factory resolved for this same injection, so
     * every data source has its own view pool.
     */
    @Provides
    fun provideModulesDataSource(
        useCase: FetchScreenModulesUseCase,
        moduleNavIdFactory: ModuleNavIdFactory,
        moduleViewModelFactory: ModuleViewModelFactory
    ): ModulesDataSource {
        return ModulesDataSource(
            useCase,
            moduleNavIdFactory,
            moduleViewModelFactory
        )
    }

    @Provides
    fun providePagedList(
        dataSource: ModulesDataSource
    ): PagedList<ModuleAdapterItem> {
        // Each injection wraps the given data source in a new PagedList, and the onError lambda
        // passed here does nothing.
        return PagedList(
            dataSource,
            onError = { }
        )
    }

    /**
     * This binding supplies the FetchScreenModulesUseCase that provideModulesDataSource consumes,
     * built from the shared endpoint repository and A/B test facade.
     */
    @Provides
    fun provideDataSource(
        repository: StaticEndpointRepository,
        activeAbTestFacade: ActiveAbTestFacade
    ): FetchScreenModulesUseCase {
        return FetchScreenModulesUseCase(
            repository, activeAbTestFacade, ""
        )
    }
}
