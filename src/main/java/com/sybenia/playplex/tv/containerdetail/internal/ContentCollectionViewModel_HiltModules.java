/*
 * Registers ContentCollectionViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule places the view model in a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set. Both strings must stay identical to the class name,
 * or lookup will not find the view model.
 */
package com.sybenia.playplex.tv.containerdetail.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentCollectionViewModel_HiltModules {
  private ContentCollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.containerdetail.internal.ContentCollectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContentCollectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.playplex.tv.containerdetail.internal.ContentCollectionViewModel";
    }
  }
}
