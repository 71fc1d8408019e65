/*
 * Exposes KeyModule's view-model key string as a Dagger factory. The factory holds no state, so
 * create returns one shared instance kept in a lazily initialized holder class. Both get and
 * provide delegate to KeyModule.provide and reject a null result.
 */
package com.sybenia.playplex.tv.containerdetail.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, because the @Provides method is not
    // marked as nullable.
    return Preconditions.checkNotNullFromProvides(ContentCollectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContentCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
