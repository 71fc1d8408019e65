/*
 * Tells Hilt, for the app-wide component, which class answers each data-layer interface, and
 * builds the single backend client. Each @Binds method has no body: wherever its return type is
 * injected, Dagger supplies an instance of the parameter's class. That class must therefore be
 * injectable itself, and any scope comes from the class rather than from the binding. Bindings
 * here feed each other: ApiRepository, bound as Repository, takes the configuration repository and
 * the static endpoint repository bound below. StaticEndpointRepositoryImpl in turn takes the
 * screen, feed, content, promo and universal item repositories. Each interface key appears once in
 * this module, because binding one key twice is a duplicate-binding error in Dagger.
 */
package com.quadafen.playplex.di

import com.quadafen.playplex.configuration.ConfigurationLoaderImpl
import com.quadafen.playplex.data.API
import com.quadafen.playplex.data.network.ApiFactory
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import com.quadafen.playplex.data.repository.AppConfigurationReferenceHolder
import com.quadafen.playplex.data.repository.AppConfigurationRepositoryImpl
import com.quadafen.playplex.data.repository.ContentRepositoryImpl
import com.quadafen.playplex.data.repository.FeedRepositoryImpl
import com.quadafen.playplex.data.repository.RemoteDataSourceImpl
import com.quadafen.playplex.data.repository.ScreenRepositoryImpl
import com.quadafen.playplex.data.repository.TemplateZoneRepositoryImpl
import com.quadafen.playplex.data.repository.UniversalItemRepositoryImpl
import com.quadafen.playplex.domain.ApiRepository
import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.StaticEndpointRepositoryImpl
import com.quadafen.playplex.domain.config.AppConfigurationHolder
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.config.MGIDFormatterProviderImpl
import com.ralleria.android.neutron.modulesapi.core.MGIDFormatterProvider
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.model.AppConfiguration as LegacyAppConfiguration
import com.quadafen.playplex.domain.repository.AppConfigurationRepository
import com.quadafen.playplex.domain.repository.ContentRepository
import com.quadafen.playplex.domain.repository.EpgRepository
import com.quadafen.playplex.domain.repository.LegacyDeeplinkRepository
import com.quadafen.playplex.domain.repository.LiveTvRepository
import com.quadafen.playplex.domain.repository.NogginProfileRepository
import com.quadafen.playplex.domain.repository.PromoRepository
import com.quadafen.playplex.domain.repository.PropertyDetailsRepository
import com.quadafen.playplex.domain.repository.ScreenRepository
import com.quadafen.playplex.domain.repository.TemplateZoneRepository
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodeByNumberUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodeFromLastSeasonUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodeUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetNextEpisodeUseCaseProviderImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetOldestSeasonUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodesFromSeasonUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodesFromUrlUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetCollectionItemsUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetLiveTvListUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetPromoItemUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetSeasonsUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetSeriesUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetTemplateZoneUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.screen.GetScreenModulesUseCaseImpl
import com.ralleria.android.neutron.modulesapi.config.ConfigurationLoader
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeByNumberUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeFromLastSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetNextEpisodeUseCaseProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.season.GetOldestSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetLiveTvListUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCollectionItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeriesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import dagger.Binds
import dagger.Module
import dagger.multibindings.Multibinds
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The data layer for the whole app: the backend client, the repositories over it, the
 * configuration holders, the startup load, the screens' rows and the content use cases.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DomainSingletonModule {
    /** The steps run after the configuration has loaded; each part adds its own, there may be none. */
    @Multibinds
    abstract fun postInitializationSteps(): Set<PostInitializationStep>

    /**
     * UrlConfiguration reads its country endpoint through this binding, so the settings-based
     * provider decides which configuration feed address the app checks itself against.
     */
    @Binds
    abstract fun bindConfigurationUrlProvider(impl: SettingsConfigurationUrlProvider): ConfigurationUrlProvider

    /**
     * ApiRepository and AppConfigurationHolder both read the legacy configuration through this
     * repository, so both see whatever this implementation loads.
     */
    @Binds
    abstract fun bindAppConfigurationRepository(impl: AppConfigurationRepositoryImpl): AppConfigurationRepository

    /**
     * Holder of the newer configuration model; its key differs from the legacy holder's only by
     * the type argument, which Dagger treats as a separate key, so the two bindings don't clash.
     */
    @Binds
    abstract fun bindAppConfigurationHolder(impl: AppConfigurationReferenceHolder): ReferenceHolder<AppConfiguration>

    /** The parcelable configuration, until the persisting NeutronAppConfigurationHolder joins the build. */
    @Binds
    abstract fun bindLegacyAppConfigurationHolder(impl: AppConfigurationHolder): ReferenceHolder<LegacyAppConfiguration>

    /**
     * MGIDFormatterProviderImpl asks for the legacy-model holder, so every formatter it builds
     * gets its prefixes through AppConfigurationHolder, which blocks on the configuration
     * repository until the configuration is there.
     */
    @Binds
    abstract fun bindMGIDFormatterProvider(impl: MGIDFormatterProviderImpl): MGIDFormatterProvider

    /**
     * StaticEndpointRepositoryImpl pulls feed pages, composite items and navigation entries from
     * this repository.
     */
    @Binds
    abstract fun bindUniversalItemRepository(impl: UniversalItemRepositoryImpl): UniversalItemRepository

    /**
     * Screens come with their A/B test from here; StaticEndpointRepositoryImpl passes them on
     * unchanged and ApiRepository strips the test off.
     */
    @Binds
    abstract fun bindScreenRepository(impl: ScreenRepositoryImpl): ScreenRepository

    /**
     * Also a dependency of StaticEndpointRepositoryImpl, next to the FeedRepositoryImpl interfaces
     * below.
     */
    @Binds
    abstract fun bindContentRepository(impl: ContentRepositoryImpl): ContentRepository

    @Binds
    abstract fun bindLiveTvRepository(impl: FeedRepositoryImpl): LiveTvRepository

    /**
     * Same implementation class as the live TV binding above.
     */
    @Binds
    abstract fun bindEpgRepository(impl: FeedRepositoryImpl): EpgRepository

    /**
     * StaticEndpointRepositoryImpl.getPromotedContent reads its promos through this binding.
     */
    @Binds
    abstract fun bindPromoRepository(impl: FeedRepositoryImpl): PromoRepository

    /**
     * StaticEndpointRepositoryImpl.getEpisode converts the property details read through this
     * binding into an episode.
     */
    @Binds
    abstract fun bindPropertyDetailsRepository(impl: FeedRepositoryImpl): PropertyDetailsRepository

    /**
     * Again FeedRepositoryImpl; a change to that class's constructor affects all six of its
     * bindings at once.
     */
    @Binds
    abstract fun bindLegacyDeeplinkRepository(impl: FeedRepositoryImpl): LegacyDeeplinkRepository

    /**
     * Last of the six FeedRepositoryImpl bindings.
     */
    @Binds
    abstract fun bindNogginProfileRepository(impl: FeedRepositoryImpl): NogginProfileRepository

    /**
     * The newer configuration maps zone names to feed addresses in its templateZones field.
     */
    @Binds
    abstract fun bindTemplateZoneRepository(impl: TemplateZoneRepositoryImpl): TemplateZoneRepository

    /**
     * Use case implementations come from the library's internal package; these bindings expose
     * them to callers through the modulesapi interfaces.
     */
    @Binds
    abstract fun bindGetTemplateZoneUseCase(impl: GetTemplateZoneUseCaseImpl): GetTemplateZoneUseCase

    /**
     * Suspending source of policy texts by address.
     */
    @Binds
    abstract fun bindRemoteDataSource(impl: RemoteDataSourceImpl): RemoteDataSource

    /**
     * Rx facade whose every call runs a repository call on the IO dispatcher and converts the
     * result to the older model; ApiRepository uses it for screens.
     */
    @Binds
    abstract fun bindStaticEndpointRepository(impl: StaticEndpointRepositoryImpl): StaticEndpointRepository

    /**
     * Callers that ask for Repository get ApiRepository, whose configuration and screens come from
     * the two bindings at the top of this module and the one just above.
     */
    @Binds
    abstract fun bindRepository(impl: ApiRepository): Repository

    /**
     * The startup configuration load; the post-initialization step set declared at the top of the
     * module is a separate binding.
     */
    @Binds
    abstract fun bindConfigurationLoader(impl: ConfigurationLoaderImpl): ConfigurationLoader

    /**
     * Each use case binding from here down pairs a modulesapi interface with its internal
     * implementation; that implementation's constructor dependencies must all be bound somewhere
     * in the graph.
     */
    @Binds
    abstract fun bindGetEpisodeUseCase(impl: GetEpisodeUseCaseImpl): GetEpisodeUseCase

    @Binds
    abstract fun bindGetSeriesUseCase(impl: GetSeriesUseCaseImpl): GetSeriesUseCase

    @Binds
    abstract fun bindGetSeasonsUseCase(impl: GetSeasonsUseCaseImpl): GetSeasonsUseCase

    @Binds
    abstract fun bindGetEpisodesFromSeasonUseCase(impl: GetEpisodesFromSeasonUseCaseImpl): GetEpisodesFromSeasonUseCase

    @Binds
    abstract fun bindGetOldestSeasonUseCase(impl: GetOldestSeasonUseCaseImpl): GetOldestSeasonUseCase

    @Binds
    abstract fun bindGetEpisodeByNumberUseCase(impl: GetEpisodeByNumberUseCaseImpl): GetEpisodeByNumberUseCase

    @Binds
    abstract fun bindGetEpisodeFromLastSeasonUseCase(impl: GetEpisodeFromLastSeasonUseCaseImpl): GetEpisodeFromLastSeasonUseCase

    /**
     * Binds a provider type rather than a use case, under the provider interface's own key.
     */
    @Binds
    abstract fun bindGetNextEpisodeUseCaseProvider(impl: GetNextEpisodeUseCaseProviderImpl): GetNextEpisodeUseCaseProvider

    @Binds
    abstract fun bindGetEpisodesFromUrlUseCase(impl: GetEpisodesFromUrlUseCaseImpl): GetEpisodesFromUrlUseCase

    @Binds
    abstract fun bindGetCollectionItemsUseCase(impl: GetCollectionItemsUseCaseImpl): GetCollectionItemsUseCase

    @Binds
    abstract fun bindGetPromoItemUseCase(impl: GetPromoItemUseCaseImpl): GetPromoItemUseCase

    @Binds
    abstract fun bindGetLiveTvListUseCase(impl: GetLiveTvListUseCaseImpl): GetLiveTvListUseCase

    @Binds
    abstract fun bindGetScreenModulesUseCase(impl: GetScreenModulesUseCaseImpl): GetScreenModulesUseCase

    companion object {
        /** One client for the app's life. */
        @Provides
        @Singleton
        fun provideApi(apiFactory: ApiFactory): API = apiFactory.create()
    }
}
