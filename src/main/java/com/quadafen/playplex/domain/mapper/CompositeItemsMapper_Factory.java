/*
 * Supplies CompositeItemsMapper instances to Dagger from eleven mapper dependencies. The factory
 * holds one provider per mapper. Each get() resolves all of them and hands the values, in order,
 * to newInstance, which calls the mapper's constructor. create() is the static way to build the
 * factory from providers, and newInstance serves callers who already hold the mappers.
 */
package com.quadafen.playplex.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each mapper type appears once, and the same order is used for the fields, both static methods'
 * parameters and the constructor call.
 */
public final class CompositeItemsMapper_Factory implements Factory<CompositeItemsMapper> {
  /**
   * Providers are stored rather than resolved values, so each get() fetches dependencies again;
   * whether they come back as shared instances depends on the bindings behind each provider.
   */
  private final Provider<VideoMapper> videoMapperProvider;

  private final Provider<RibbonMapper> ribbonMapperProvider;

  private final Provider<EpisodeMapper> episodeMapperProvider;

  private final Provider<ClipMapper> clipMapperProvider;

  private final Provider<GameMapper> gameMapperProvider;

  private final Provider<VideoGameMapper> videoGameMapperProvider;

  private final Provider<AnimationButtonPlaceholderMapper> animationButtonPlaceholderMapperProvider;

  private final Provider<LinksMapper> linksMapperProvider;

  private final Provider<PromoMapper> promoMapperProvider;

  private final Provider<PromoResourceLinkMapper> promoResourceLinkMapperProvider;

  private final Provider<ParametersMapper> parametersMapperProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no mapper is created
   * until get() runs.
   */
  public CompositeItemsMapper_Factory(Provider<VideoMapper> videoMapperProvider,
      Provider<RibbonMapper> ribbonMapperProvider, Provider<EpisodeMapper> episodeMapperProvider,
      Provider<ClipMapper> clipMapperProvider, Provider<GameMapper> gameMapperProvider,
      Provider<VideoGameMapper> videoGameMapperProvider,
      Provider<AnimationButtonPlaceholderMapper> animationButtonPlaceholderMapperProvider,
      Provider<LinksMapper> linksMapperProvider, Provider<PromoMapper> promoMapperProvider,
      Provider<PromoResourceLinkMapper> promoResourceLinkMapperProvider,
      Provider<ParametersMapper> parametersMapperProvider) {
    this.videoMapperProvider = videoMapperProvider;
    this.ribbonMapperProvider = ribbonMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.clipMapperProvider = clipMapperProvider;
    this.gameMapperProvider = gameMapperProvider;
    this.videoGameMapperProvider = videoGameMapperProvider;
    this.animationButtonPlaceholderMapperProvider = animationButtonPlaceholderMapperProvider;
    this.linksMapperProvider = linksMapperProvider;
    this.promoMapperProvider = promoMapperProvider;
    this.promoResourceLinkMapperProvider = promoResourceLinkMapperProvider;
    this.parametersMapperProvider = parametersMapperProvider;
  }

  @Override
  public CompositeItemsMapper get() {
    // Every call asks all eleven providers for a value and builds a new CompositeItemsMapper; the
    // factory caches nothing, so any reuse must come from whatever wraps it. If a provider throws,
    // no mapper is built and the exception propagates.
    return newInstance(videoMapperProvider.get(), ribbonMapperProvider.get(), episodeMapperProvider.get(), clipMapperProvider.get(), gameMapperProvider.get(), videoGameMapperProvider.get(), animationButtonPlaceholderMapperProvider.get(), linksMapperProvider.get(), promoMapperProvider.get(), promoResourceLinkMapperProvider.get(), parametersMapperProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks; passing null for a provider only fails
   * later, when get() calls it.
   */
  public static CompositeItemsMapper_Factory create(Provider<VideoMapper> videoMapperProvider,
      Provider<RibbonMapper> ribbonMapperProvider, Provider<EpisodeMapper> episodeMapperProvider,
      Provider<ClipMapper> clipMapperProvider, Provider<GameMapper> gameMapperProvider,
      Provider<VideoGameMapper> videoGameMapperProvider,
      Provider<AnimationButtonPlaceholderMapper> animationButtonPlaceholderMapperProvider,
      Provider<LinksMapper> linksMapperProvider, Provider<PromoMapper> promoMapperProvider,
      Provider<PromoResourceLinkMapper> promoResourceLinkMapperProvider,
      Provider<ParametersMapper> parametersMapperProvider) {
    return new CompositeItemsMapper_Factory(videoMapperProvider, ribbonMapperProvider, episodeMapperProvider, clipMapperProvider, gameMapperProvider, videoGameMapperProvider, animationButtonPlaceholderMapperProvider, linksMapperProvider, promoMapperProvider, promoResourceLinkMapperProvider, parametersMapperProvider);
  }

  /**
   * Arguments go to the constructor by position. All eleven parameter types differ, so swapping
   * two arguments fails to compile instead of wiring the wrong mapper.
   */
  public static CompositeItemsMapper newInstance(VideoMapper videoMapper, RibbonMapper ribbonMapper,
      EpisodeMapper episodeMapper, ClipMapper clipMapper, GameMapper gameMapper,
      VideoGameMapper videoGameMapper,
      AnimationButtonPlaceholderMapper animationButtonPlaceholderMapper, LinksMapper linksMapper,
      PromoMapper promoMapper, PromoResourceLinkMapper promoResourceLinkMapper,
      ParametersMapper parametersMapper) {
    return new CompositeItemsMapper(videoMapper, ribbonMapper, episodeMapper, clipMapper, gameMapper, videoGameMapper, animationButtonPlaceholderMapper, linksMapper, promoMapper, promoResourceLinkMapper, parametersMapper);
  }
}
