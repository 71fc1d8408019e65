/*
 * Builds StaticEndpointRepositoryFactory objects for a Dagger object graph from fifteen injected
 * providers: two schedulers, the API, eight mappers, an auth check repository, Gson, a decorator
 * factory and a SessionId. The constructor and create() only store the providers. get() resolves
 * every provider and passes the results to newInstance(), which calls the target constructor with
 * the same arguments in the same order. newInstance() can also be called directly with
 * dependencies that are already resolved.
 */
package com.ralleria.android.neutron.core;

import com.google.gson.Gson;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.resumewatching.StaticEndpointRepositoryDecoratorFactory;
import com.quadafen.playplex.data.API;
import com.quadafen.playplex.domain.mapper.BridgeServiceMapper;
import com.quadafen.playplex.domain.mapper.ClipsMapper;
import com.quadafen.playplex.domain.mapper.CompositeItemsMapper;
import com.quadafen.playplex.domain.mapper.EpisodeMapper;
import com.quadafen.playplex.domain.mapper.EpisodesMapper;
import com.quadafen.playplex.domain.mapper.NavigationMapper;
import com.quadafen.playplex.domain.mapper.PredictiveSearchMapper;
import com.quadafen.playplex.domain.mapper.UniversalItemsFeedMapper;
import com.quadafen.playplex.domain.model.SessionId;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StaticEndpointRepositoryFactory_Factory implements Factory<StaticEndpointRepositoryFactory> {
  /**
   * The io and main scheduler providers have the same type Provider<Scheduler>, so only their
   * position in the constructor and create() tells them apart.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Swapping this argument with ioSchedulerProvider still compiles, but the two schedulers would
   * then reach the built object in each other's places.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<API> apiProvider;

  private final Provider<CompositeItemsMapper> compositeItemsMapperProvider;

  private final Provider<UniversalItemsFeedMapper> universalItemsFeedMapperProvider;

  private final Provider<ClipsMapper> clipsMapperProvider;

  private final Provider<EpisodeMapper> episodeMapperProvider;

  private final Provider<EpisodesMapper> episodesMapperProvider;

  private final Provider<BridgeServiceMapper> bridgeServiceMapperProvider;

  private final Provider<NavigationMapper> navigationMapperProvider;

  private final Provider<PredictiveSearchMapper> predictiveSearchMapperProvider;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StaticEndpointRepositoryDecoratorFactory> staticEndpointRepositoryDecoratorFactoryProvider;

  /**
   * Like every other provider here, this is read only inside get(), so a SessionId is resolved
   * each time a repository factory is built.
   */
  private final Provider<SessionId> sessionIdProvider;

  /**
   * Stores the providers without calling them, so building this factory resolves no dependency. A
   * null provider only fails later, when get() dereferences it.
   */
  public StaticEndpointRepositoryFactory_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<API> apiProvider,
      Provider<CompositeItemsMapper> compositeItemsMapperProvider,
      Provider<UniversalItemsFeedMapper> universalItemsFeedMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider, Provider<EpisodeMapper> episodeMapperProvider,
      Provider<EpisodesMapper> episodesMapperProvider,
      Provider<BridgeServiceMapper> bridgeServiceMapperProvider,
      Provider<NavigationMapper> navigationMapperProvider,
      Provider<PredictiveSearchMapper> predictiveSearchMapperProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<StaticEndpointRepositoryDecoratorFactory> staticEndpointRepositoryDecoratorFactoryProvider,
      Provider<SessionId> sessionIdProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiProvider = apiProvider;
    this.compositeItemsMapperProvider = compositeItemsMapperProvider;
    this.universalItemsFeedMapperProvider = universalItemsFeedMapperProvider;
    this.clipsMapperProvider = clipsMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.episodesMapperProvider = episodesMapperProvider;
    this.bridgeServiceMapperProvider = bridgeServiceMapperProvider;
    this.navigationMapperProvider = navigationMapperProvider;
    this.predictiveSearchMapperProvider = predictiveSearchMapperProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.staticEndpointRepositoryDecoratorFactoryProvider = staticEndpointRepositoryDecoratorFactoryProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  /**
   * Calls get() on each of the fifteen providers in parameter order, then builds the result
   * through newInstance(). Each call constructs a new StaticEndpointRepositoryFactory with new.
   * Dependencies are shared between results only if the providers themselves return the same
   * instance. Any exception from a provider stops the build before the constructor runs.
   */
  @Override
  public StaticEndpointRepositoryFactory get() {
    return newInstance(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiProvider.get(), compositeItemsMapperProvider.get(), universalItemsFeedMapperProvider.get(), clipsMapperProvider.get(), episodeMapperProvider.get(), episodesMapperProvider.get(), bridgeServiceMapperProvider.get(), navigationMapperProvider.get(), predictiveSearchMapperProvider.get(), authCheckInfoRepositoryProvider.get(), gsonProvider.get(), staticEndpointRepositoryDecoratorFactoryProvider.get(), sessionIdProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor, which it calls unchanged. The
   * two Scheduler providers must still arrive io first, then main.
   */
  public static StaticEndpointRepositoryFactory_Factory create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<API> apiProvider, Provider<CompositeItemsMapper> compositeItemsMapperProvider,
      Provider<UniversalItemsFeedMapper> universalItemsFeedMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider, Provider<EpisodeMapper> episodeMapperProvider,
      Provider<EpisodesMapper> episodesMapperProvider,
      Provider<BridgeServiceMapper> bridgeServiceMapperProvider,
      Provider<NavigationMapper> navigationMapperProvider,
      Provider<PredictiveSearchMapper> predictiveSearchMapperProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<StaticEndpointRepositoryDecoratorFactory> staticEndpointRepositoryDecoratorFactoryProvider,
      Provider<SessionId> sessionIdProvider) {
    return new StaticEndpointRepositoryFactory_Factory(ioSchedulerProvider, mainSchedulerProvider, apiProvider, compositeItemsMapperProvider, universalItemsFeedMapperProvider, clipsMapperProvider, episodeMapperProvider, episodesMapperProvider, bridgeServiceMapperProvider, navigationMapperProvider, predictiveSearchMapperProvider, authCheckInfoRepositoryProvider, gsonProvider, staticEndpointRepositoryDecoratorFactoryProvider, sessionIdProvider);
  }

  /**
   * Builds the repository factory straight from resolved values, so code that already holds the
   * dependencies can skip the providers. The parameter order has to match the
   * StaticEndpointRepositoryFactory constructor exactly. ioScheduler and mainScheduler are both
   * Scheduler, so the compiler does not catch those two being swapped. No null check is made here;
   * the arguments pass straight through.
   */
  public static StaticEndpointRepositoryFactory newInstance(Scheduler ioScheduler,
      Scheduler mainScheduler, API api, CompositeItemsMapper compositeItemsMapper,
      UniversalItemsFeedMapper universalItemsFeedMapper, ClipsMapper clipsMapper,
      EpisodeMapper episodeMapper, EpisodesMapper episodesMapper,
      BridgeServiceMapper bridgeServiceMapper, NavigationMapper navigationMapper,
      PredictiveSearchMapper predictiveSearchMapper,
      AuthCheckInfoRepository authCheckInfoRepository, Gson gson,
      StaticEndpointRepositoryDecoratorFactory staticEndpointRepositoryDecoratorFactory,
      SessionId sessionId) {
    return new StaticEndpointRepositoryFactory(ioScheduler, mainScheduler, api, compositeItemsMapper, universalItemsFeedMapper, clipsMapper, episodeMapper, episodesMapper, bridgeServiceMapper, navigationMapper, predictiveSearchMapper, authCheckInfoRepository, gson, staticEndpointRepositoryDecoratorFactory, sessionId);
  }
}
