/*
 * Supplies CardConfig by resolving a NeutronTvFlavorConfigImpl from its provider and passing it to
 * the companion module method, which derives the card settings. Each create() call builds a new
 * factory because every factory keeps its own provider.
 */
package com.ralleria.android.neutron.grownups.tv.config;

import com.sybenia.android.neutron.enhancedcards.cards.CardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvConfigModule_Companion_ProvideCardConfigFactory implements Factory<CardConfig> {
  /**
   * Read only inside get(), so the flavor config is not resolved until a CardConfig is actually
   * requested.
   */
  private final Provider<NeutronTvFlavorConfigImpl> neutronTvFlavorConfigImplProvider;

  public NeutronTvConfigModule_Companion_ProvideCardConfigFactory(
      Provider<NeutronTvFlavorConfigImpl> neutronTvFlavorConfigImplProvider) {
    this.neutronTvFlavorConfigImplProvider = neutronTvFlavorConfigImplProvider;
  }

  @Override
  public CardConfig get() {
    return provideCardConfig(neutronTvFlavorConfigImplProvider.get());
  }

  public static NeutronTvConfigModule_Companion_ProvideCardConfigFactory create(
      Provider<NeutronTvFlavorConfigImpl> neutronTvFlavorConfigImplProvider) {
    return new NeutronTvConfigModule_Companion_ProvideCardConfigFactory(neutronTvFlavorConfigImplProvider);
  }

  public static CardConfig provideCardConfig(NeutronTvFlavorConfigImpl neutronTvFlavorConfigImpl) {
    // Callers that already hold a flavor config can call this directly and skip the provider, and
    // a null result from the companion method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(NeutronTvConfigModule.Companion.provideCardConfig(neutronTvFlavorConfigImpl));
  }
}
