/*
 * Supplies EnhancedHomeItemMetaDataFactory instances to Dagger from one TertiaryDataFactory
 * provider. Each get() call resolves that provider and passes its value through newInstance to the
 * constructor, so a new object is built every time, while whether the TertiaryDataFactory is
 * shared depends on the provider given to create or the constructor.
 */
package com.quadafen.playplex.tv.home.internal.data;

import com.sybenia.android.neutron.enhancedcards.tertiarydata.TertiaryDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedHomeItemMetaDataFactory_Factory implements Factory<EnhancedHomeItemMetaDataFactory> {
  private final Provider<TertiaryDataFactory> tertiaryDataFactoryProvider;

  public EnhancedHomeItemMetaDataFactory_Factory(
      Provider<TertiaryDataFactory> tertiaryDataFactoryProvider) {
    this.tertiaryDataFactoryProvider = tertiaryDataFactoryProvider;
  }

  @Override
  public EnhancedHomeItemMetaDataFactory get() {
    return newInstance(tertiaryDataFactoryProvider.get());
  }

  public static EnhancedHomeItemMetaDataFactory_Factory create(
      Provider<TertiaryDataFactory> tertiaryDataFactoryProvider) {
    return new EnhancedHomeItemMetaDataFactory_Factory(tertiaryDataFactoryProvider);
  }

  public static EnhancedHomeItemMetaDataFactory newInstance(
      TertiaryDataFactory tertiaryDataFactory) {
    return new EnhancedHomeItemMetaDataFactory(tertiaryDataFactory);
  }
}
