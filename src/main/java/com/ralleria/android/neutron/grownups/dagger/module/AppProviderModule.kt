/*
 * Supplies app-wide Dagger bindings, many of them fixed values or stubs: native onboarding and
 * user profiles are bound to DISABLED, and prefetch and platform providers to stubs. Bindings
 * marked @Singleton are created once per component, while the rest produce a fresh instance at
 * each injection. The repository is built from the empty brand-and-country value bound here, plus
 * config and endpoint collaborators injected from other bindings.
 */
package com.ralleria.android.neutron.grownups.dagger.module

import android.app.Activity
import android.app.Application
import android.content.Context

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.android.neutron.modulesapi.exceptions.DefaultExceptionHandler
import com.ralleria.android.neutron.commons.ResourcesWrapper
import com.ralleria.android.neutron.core.ui.deeplink.DeeplinkActivity
import com.ralleria.android.neutron.grownups.dagger.component.NeutronAppComponent
import com.ralleria.android.neutron.grownups.dagger.internal.pav.PavFilesManagerImpl
import com.ralleria.android.neutron.modulesapi.core.PlatformProvider
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkActivityProvider
import com.ralleria.android.neutron.modulesapi.onboarding.UseNativeOnboardingStrategy
import com.ralleria.android.neutron.modulesapi.pav.PavFilesManager
import com.ralleria.android.neutron.modulesapi.prefetch.content.PrefetchContentBinder
import com.ralleria.android.neutron.modulesapi.userprofiles.UserProfileConfig
import com.ralleria.android.neutron.reporting.management.integrationapi.NeutronTracker
import com.quadafen.playplex.config.BrandAndCountry
import com.quadafen.playplex.config.BrandAndCountryFactory
import com.quadafen.playplex.domain.ApiRepository
import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.config.AppConfigurationUpdater
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.model.ThumbnailImageConfig
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.util.Utils

import dagger.Module
import dagger.Provides
import dagger.hilt.android.EntryPointAccessors

import javax.inject.Singleton

@Module
class AppProviderModule {

    /**
     * Returns an anonymous provider that always points deep links at DeeplinkActivity; it is
     * unscoped, so each injection gets a new object.
     */
    @Provides
    fun provideDeeplinkActivityProvider(): DeeplinkActivityProvider = object : DeeplinkActivityProvider {
        override fun getDeeplinkActivity(): Class<out Activity> = DeeplinkActivity::class.java
    }

    /**
     * Reads the NeutronAppComponent entry point from the application-level Hilt component
     * reachable through the given context, and keeps it as a singleton.
     */
    @Singleton
    @Provides
    fun provideNeutronAppComponent(context: Context): NeutronAppComponent =
        EntryPointAccessors.fromApplication(context, NeutronAppComponent::class.java)

    @Provides
    fun providePrefetchContentBinderStub(): PrefetchContentBinder = PrefetchContentBinderStub()

    @Singleton
    @Provides
    fun provideResourcesWrapper(context: Application): ResourcesWrapper = ResourcesWrapper(context.resources)

    @Singleton
    @Provides
    fun provideTracker(neutronTracker: NeutronTracker): Tracker = neutronTracker()

    /**
     * The manager is built around Utils.emptyProxy for the PavFilesManager interface instead of a
     * concrete delegate.
     */
    @Singleton
    @Provides
    fun providePavFilesManager(): PavFilesManager =
        PavFilesManagerImpl(Utils.emptyProxy(PavFilesManager::class.java))

    /**
     * DefaultExceptionHandler is bound as is, without construction, so every consumer receives
     * that same object.
     */
    @Singleton
    @Provides
    fun provideExceptionHandler(): BaseExceptionHandler = DefaultExceptionHandler

    @Provides
    fun providePlatformProvider(): PlatformProvider = PlatformProviderStub()

    @Provides
    fun provideUseNativeOnboardingStrategy(): UseNativeOnboardingStrategy =
        UseNativeOnboardingStrategy.DISABLED


    @Provides
    fun provideUserProfileConfig(): UserProfileConfig = UserProfileConfig.DISABLED

    /**
     * Creates the empty BrandAndCountry once; this is the value that provideRepository passes to
     * ApiRepository.
     */
    @Singleton
    @Provides
    internal fun provideEmptyBrandAndCountry(): BrandAndCountry = BrandAndCountryFactory.createEmpty()

    @Singleton
    @Provides
    internal fun provideRepository(
        appConfigurationUpdater: AppConfigurationUpdater,
        brandAndCountryHelper: BrandAndCountry,
        configurationUrlProvider: ConfigurationUrlProvider,
        staticEndpointRepository: StaticEndpointRepository,
        thumbnailImageConfig: ThumbnailImageConfig
    ): Repository =
        ApiRepository(
            appConfigurationUpdater = appConfigurationUpdater,
            brandAndCountry = brandAndCountryHelper,
            configurationUrlProvider = configurationUrlProvider,
            staticEndpointRepository = staticEndpointRepository,
            thumbnailImageConfig = thumbnailImageConfig
        )
}
