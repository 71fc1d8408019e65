/*
 * Builds ContainerDetailContentRowFactory instances for Dagger from Android Resources, a
 * ContentGridViewModelFactory and a FeatureFlagValueProvider. The three providers are stored at
 * creation and resolved only inside get(), so no dependency is requested until a row factory is
 * needed. newInstance holds the single constructor call, shared by get() and by any caller that
 * already has the dependencies.
 */
package com.sybenia.playplex.tv.containerdetail.internal;

import android.content.res.Resources;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerDetailContentRowFactory_Factory implements Factory<ContainerDetailContentRowFactory> {
  /**
   * Resources is taken through a Provider like the other dependencies, so its value is whatever
   * the binding yields when get() runs.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ContentGridViewModelFactory> contentGridViewModelFactoryProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public ContainerDetailContentRowFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<ContentGridViewModelFactory> contentGridViewModelFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.resourcesProvider = resourcesProvider;
    this.contentGridViewModelFactoryProvider = contentGridViewModelFactoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public ContainerDetailContentRowFactory get() {
    // Dependencies are resolved in constructor order (resources, grid view model factory, feature
    // flags), and a new row factory is built on each call.
    return newInstance(resourcesProvider.get(), contentGridViewModelFactoryProvider.get(), featureFlagValueProvider.get());
  }

  public static ContainerDetailContentRowFactory_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<ContentGridViewModelFactory> contentGridViewModelFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new ContainerDetailContentRowFactory_Factory(resourcesProvider, contentGridViewModelFactoryProvider, featureFlagValueProvider);
  }

  public static ContainerDetailContentRowFactory newInstance(Resources resources,
      ContentGridViewModelFactory contentGridViewModelFactory,
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new ContainerDetailContentRowFactory(resources, contentGridViewModelFactory, featureFlagValueProvider);
  }
}
