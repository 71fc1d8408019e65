/*
 * Dagger factory for GetAlexaContentUseCaseImpl, which combines five content-lookup use cases: a
 * series lookup and four GetContentBy… variants. The factory stores only providers. On each get()
 * it resolves all five in constructor order and builds a new implementation.
 * AlexaGetSeriesUseCase_Factory, GetContentByEpisodeNumberUseCase_Factory and
 * GetContentBySeasonAndEpisodeNumberUseCase_Factory in this package can supply three of these
 * providers, so creating one GetAlexaContentUseCaseImpl can build each of those use cases and
 * their own dependencies in turn.
 */
package com.quadafen.playplex.alexa.strategy.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlexaContentUseCaseImpl_Factory implements Factory<GetAlexaContentUseCaseImpl> {
  /**
   * The series lookup is the first constructor argument; it is built from its own factory's three
   * dependencies.
   */
  private final Provider<AlexaGetSeriesUseCase> alexaGetSeriesUseCaseProvider;

  private final Provider<GetContentBySeasonNumberUseCase> getContentBySeasonNumberUseCaseProvider;

  private final Provider<GetContentByEpisodeNumberUseCase> getContentByEpisodeNumberUseCaseProvider;

  /**
   * The combined season-and-episode lookup sits fourth, after the season-only and episode-only
   * lookups.
   */
  private final Provider<GetContentBySeasonAndEpisodeNumberUseCase> getContentBySeasonAndEpisodeNumberUseCaseProvider;

  private final Provider<GetContentBySeriesUseCase> getContentBySeriesUseCaseProvider;

  public GetAlexaContentUseCaseImpl_Factory(
      Provider<AlexaGetSeriesUseCase> alexaGetSeriesUseCaseProvider,
      Provider<GetContentBySeasonNumberUseCase> getContentBySeasonNumberUseCaseProvider,
      Provider<GetContentByEpisodeNumberUseCase> getContentByEpisodeNumberUseCaseProvider,
      Provider<GetContentBySeasonAndEpisodeNumberUseCase> getContentBySeasonAndEpisodeNumberUseCaseProvider,
      Provider<GetContentBySeriesUseCase> getContentBySeriesUseCaseProvider) {
    this.alexaGetSeriesUseCaseProvider = alexaGetSeriesUseCaseProvider;
    this.getContentBySeasonNumberUseCaseProvider = getContentBySeasonNumberUseCaseProvider;
    this.getContentByEpisodeNumberUseCaseProvider = getContentByEpisodeNumberUseCaseProvider;
    this.getContentBySeasonAndEpisodeNumberUseCaseProvider = getContentBySeasonAndEpisodeNumberUseCaseProvider;
    this.getContentBySeriesUseCaseProvider = getContentBySeriesUseCaseProvider;
  }

  @Override
  public GetAlexaContentUseCaseImpl get() {
    // Five providers resolve left to right; if any provider throws, construction stops and no
    // instance is returned.
    return newInstance(alexaGetSeriesUseCaseProvider.get(), getContentBySeasonNumberUseCaseProvider.get(), getContentByEpisodeNumberUseCaseProvider.get(), getContentBySeasonAndEpisodeNumberUseCaseProvider.get(), getContentBySeriesUseCaseProvider.get());
  }

  public static GetAlexaContentUseCaseImpl_Factory create(
      Provider<AlexaGetSeriesUseCase> alexaGetSeriesUseCaseProvider,
      Provider<GetContentBySeasonNumberUseCase> getContentBySeasonNumberUseCaseProvider,
      Provider<GetContentByEpisodeNumberUseCase> getContentByEpisodeNumberUseCaseProvider,
      Provider<GetContentBySeasonAndEpisodeNumberUseCase> getContentBySeasonAndEpisodeNumberUseCaseProvider,
      Provider<GetContentBySeriesUseCase> getContentBySeriesUseCaseProvider) {
    return new GetAlexaContentUseCaseImpl_Factory(alexaGetSeriesUseCaseProvider, getContentBySeasonNumberUseCaseProvider, getContentByEpisodeNumberUseCaseProvider, getContentBySeasonAndEpisodeNumberUseCaseProvider, getContentBySeriesUseCaseProvider);
  }

  /**
   * The five parameters must stay in this exact order because they are forwarded positionally to
   * the constructor.
   */
  public static GetAlexaContentUseCaseImpl newInstance(AlexaGetSeriesUseCase alexaGetSeriesUseCase,
      GetContentBySeasonNumberUseCase getContentBySeasonNumberUseCase,
      GetContentByEpisodeNumberUseCase getContentByEpisodeNumberUseCase,
      GetContentBySeasonAndEpisodeNumberUseCase getContentBySeasonAndEpisodeNumberUseCase,
      GetContentBySeriesUseCase getContentBySeriesUseCase) {
    return new GetAlexaContentUseCaseImpl(alexaGetSeriesUseCase, getContentBySeasonNumberUseCase, getContentByEpisodeNumberUseCase, getContentBySeasonAndEpisodeNumberUseCase, getContentBySeriesUseCase);
  }
}
