/*
 * Dagger Factory that turns TvSubscriptionCardModule's provideGradientStrokeDrawableFactory method
 * into a Provider of GradientDrawableFactory, taking the Context from the given provider on each
 * request.
 */
package com.sybenia.playplex.tv.subscription.card.integrationapi;

import android.content.Context;

import com.ralleria.android.neutron.commons.ui.GradientDrawableFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvSubscriptionCardModule_ProvideGradientStrokeDrawableFactoryFactory implements Factory<GradientDrawableFactory> {
  private final TvSubscriptionCardModule module;

  private final Provider<Context> contextProvider;

  public TvSubscriptionCardModule_ProvideGradientStrokeDrawableFactoryFactory(
      TvSubscriptionCardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GradientDrawableFactory get() {
    // Each call asks contextProvider for a Context and calls the module again, so nothing is
    // cached here.
    return provideGradientStrokeDrawableFactory(module, contextProvider.get());
  }

  public static TvSubscriptionCardModule_ProvideGradientStrokeDrawableFactoryFactory create(
      TvSubscriptionCardModule module, Provider<Context> contextProvider) {
    return new TvSubscriptionCardModule_ProvideGradientStrokeDrawableFactoryFactory(module, contextProvider);
  }

  public static GradientDrawableFactory provideGradientStrokeDrawableFactory(
      TvSubscriptionCardModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGradientStrokeDrawableFactory(context));
  }
}
