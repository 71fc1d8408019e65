/*
 * Builds StaticEndpointRepositoryImpl objects for dependency injection through Dagger's Factory
 * interface. The constructor or the static create method stores ten Providers, one per dependency,
 * without resolving any of them. Each get call then asks every Provider for a value and hands the
 * ten results to newInstance, which calls the StaticEndpointRepositoryImpl constructor.
 * newInstance can also be called directly when the dependencies are already at hand, skipping the
 * Providers. The factory caches no result, so it adds no sharing of its own between the
 * repositories it builds.
 */
package com.quadafen.playplex.domain;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.repository.ContentRepository;
import com.quadafen.playplex.domain.repository.EpgRepository;
import com.quadafen.playplex.domain.repository.LegacyDeeplinkRepository;
import com.quadafen.playplex.domain.repository.LiveTvRepository;
import com.quadafen.playplex.domain.repository.NogginProfileRepository;
import com.quadafen.playplex.domain.repository.PromoRepository;
import com.quadafen.playplex.domain.repository.PropertyDetailsRepository;
import com.quadafen.playplex.domain.repository.ScreenRepository;
import com.quadafen.playplex.domain.repository.UniversalItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticEndpointRepositoryImpl_Factory implements Factory<StaticEndpointRepositoryImpl> {
    /**
     * Providers are held unresolved, and nothing is fetched from them until get runs, so creating
     * the factory builds no repository and none of its dependencies.
     */
    private final Provider<ContentRepository> contentRepositoryProvider;

    private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

    private final Provider<EpgRepository> epgRepositoryProvider;

    private final Provider<LegacyDeeplinkRepository> legacyDeeplinkRepositoryProvider;

    private final Provider<LiveTvRepository> liveTvRepositoryProvider;

    private final Provider<NogginProfileRepository> nogginProfileRepositoryProvider;

    private final Provider<PromoRepository> promoRepositoryProvider;

    private final Provider<PropertyDetailsRepository> propertyDetailsRepositoryProvider;

    private final Provider<ScreenRepository> screenRepositoryProvider;

    private final Provider<UniversalItemRepository> universalItemRepositoryProvider;

    /**
     * Parameters follow the StaticEndpointRepositoryImpl constructor order, not the alphabetical
     * order of the field declarations. All ten Provider types differ, so swapping two arguments
     * fails to compile rather than wiring a dependency into the wrong slot.
     */
    public StaticEndpointRepositoryImpl_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider, Provider<ScreenRepository> screenRepositoryProvider, Provider<PropertyDetailsRepository> propertyDetailsRepositoryProvider, Provider<NogginProfileRepository> nogginProfileRepositoryProvider, Provider<LegacyDeeplinkRepository> legacyDeeplinkRepositoryProvider, Provider<EpgRepository> epgRepositoryProvider, Provider<LiveTvRepository> liveTvRepositoryProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<PromoRepository> promoRepositoryProvider, Provider<UniversalItemRepository> universalItemRepositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.screenRepositoryProvider = screenRepositoryProvider;
        this.propertyDetailsRepositoryProvider = propertyDetailsRepositoryProvider;
        this.nogginProfileRepositoryProvider = nogginProfileRepositoryProvider;
        this.legacyDeeplinkRepositoryProvider = legacyDeeplinkRepositoryProvider;
        this.epgRepositoryProvider = epgRepositoryProvider;
        this.liveTvRepositoryProvider = liveTvRepositoryProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.promoRepositoryProvider = promoRepositoryProvider;
        this.universalItemRepositoryProvider = universalItemRepositoryProvider;
    }

    @Override
    public StaticEndpointRepositoryImpl get() {
        // Resolves the ten Providers left to right in constructor order and returns a new object
        // from newInstance each time, so two calls yield two distinct repositories. If any
        // Provider throws, the exception propagates and no repository is built.
        return newInstance(this.dispatcherProvider.get(), this.screenRepositoryProvider.get(), this.propertyDetailsRepositoryProvider.get(), this.nogginProfileRepositoryProvider.get(), this.legacyDeeplinkRepositoryProvider.get(), this.epgRepositoryProvider.get(), this.liveTvRepositoryProvider.get(), this.contentRepositoryProvider.get(), this.promoRepositoryProvider.get(), this.universalItemRepositoryProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor, taking the same Providers in the
     * same order.
     */
    public static StaticEndpointRepositoryImpl_Factory create(Provider<CoroutineDispatcherProvider> dispatcherProvider, Provider<ScreenRepository> screenRepositoryProvider, Provider<PropertyDetailsRepository> propertyDetailsRepositoryProvider, Provider<NogginProfileRepository> nogginProfileRepositoryProvider, Provider<LegacyDeeplinkRepository> legacyDeeplinkRepositoryProvider, Provider<EpgRepository> epgRepositoryProvider, Provider<LiveTvRepository> liveTvRepositoryProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<PromoRepository> promoRepositoryProvider, Provider<UniversalItemRepository> universalItemRepositoryProvider) {
        return new StaticEndpointRepositoryImpl_Factory(dispatcherProvider, screenRepositoryProvider, propertyDetailsRepositoryProvider, nogginProfileRepositoryProvider, legacyDeeplinkRepositoryProvider, epgRepositoryProvider, liveTvRepositoryProvider, contentRepositoryProvider, promoRepositoryProvider, universalItemRepositoryProvider);
    }

    /**
     * Calls the repository constructor with dependencies that are already resolved, in the same
     * ten-argument order that get uses. This method itself does no null check on any argument.
     */
    public static StaticEndpointRepositoryImpl newInstance(CoroutineDispatcherProvider dispatcherProvider, ScreenRepository screenRepository, PropertyDetailsRepository propertyDetailsRepository, NogginProfileRepository nogginProfileRepository, LegacyDeeplinkRepository legacyDeeplinkRepository, EpgRepository epgRepository, LiveTvRepository liveTvRepository, ContentRepository contentRepository, PromoRepository promoRepository, UniversalItemRepository universalItemRepository) {
        return new StaticEndpointRepositoryImpl(dispatcherProvider, screenRepository, propertyDetailsRepository, nogginProfileRepository, legacyDeeplinkRepository, epgRepository, liveTvRepository, contentRepository, promoRepository, universalItemRepository);
    }
}
