/*
 * Builds SingleRecommendationAvailableDetector objects for Dagger from three providers: the
 * recommendations config, the recommended video item holder and the current player content. The
 * constructor only stores the providers. They are read in get(), so every call resolves all three
 * again and passes them, in that order, to the detector's constructor through newInstance().
 */
package com.ralleria.android.neutron.tv.recommended.internal;

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.recommendations.RecommendationsConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleRecommendationAvailableDetector_Factory implements Factory<SingleRecommendationAvailableDetector> {
  private final Provider<RecommendationsConfig> recommendationsConfigProvider;

  private final Provider<RecommendedVideoItemHolder> itemHolderProvider;

  private final Provider<PlayerContent> playerContentProvider;

  public SingleRecommendationAvailableDetector_Factory(
      Provider<RecommendationsConfig> recommendationsConfigProvider,
      Provider<RecommendedVideoItemHolder> itemHolderProvider,
      Provider<PlayerContent> playerContentProvider) {
    this.recommendationsConfigProvider = recommendationsConfigProvider;
    this.itemHolderProvider = itemHolderProvider;
    this.playerContentProvider = playerContentProvider;
  }

  @Override
  public SingleRecommendationAvailableDetector get() {
    // The provider results must line up with newInstance's parameter order. Whether the detector
    // shares its holder with other users depends on what itemHolderProvider returns, not on this
    // class.
    return newInstance(recommendationsConfigProvider.get(), itemHolderProvider.get(), playerContentProvider.get());
  }

  public static SingleRecommendationAvailableDetector_Factory create(
      Provider<RecommendationsConfig> recommendationsConfigProvider,
      Provider<RecommendedVideoItemHolder> itemHolderProvider,
      Provider<PlayerContent> playerContentProvider) {
    // Each call makes a new factory; there is no shared instance because every factory carries its
    // own providers.
    return new SingleRecommendationAvailableDetector_Factory(recommendationsConfigProvider, itemHolderProvider, playerContentProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three values.
   */
  public static SingleRecommendationAvailableDetector newInstance(
      RecommendationsConfig recommendationsConfig, RecommendedVideoItemHolder itemHolder,
      PlayerContent playerContent) {
    return new SingleRecommendationAvailableDetector(recommendationsConfig, itemHolder, playerContent);
  }
}
