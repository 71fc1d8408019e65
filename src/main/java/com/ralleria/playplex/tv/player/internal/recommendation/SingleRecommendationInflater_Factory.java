/*
 * Supplies SingleRecommendationInflater objects bound to a LifecycleOwner: get resolves the owner
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.ralleria.playplex.tv.player.internal.recommendation;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleRecommendationInflater_Factory implements Factory<SingleRecommendationInflater> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public SingleRecommendationInflater_Factory(Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public SingleRecommendationInflater get() {
    // Because the owner is resolved on each call, every inflater is tied to whatever lifecycle
    // owner the provider returns at that moment.
    return newInstance(lifecycleOwnerProvider.get());
  }

  public static SingleRecommendationInflater_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new SingleRecommendationInflater_Factory(lifecycleOwnerProvider);
  }

  public static SingleRecommendationInflater newInstance(LifecycleOwner lifecycleOwner) {
    return new SingleRecommendationInflater(lifecycleOwner);
  }
}
