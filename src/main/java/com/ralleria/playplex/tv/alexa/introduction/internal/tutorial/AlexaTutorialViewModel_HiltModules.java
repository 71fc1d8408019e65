/*
 * Registers AlexaTutorialViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds that same string to the
 * set of known keys.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal.tutorial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlexaTutorialViewModel_HiltModules {
  private AlexaTutorialViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.alexa.introduction.internal.tutorial.AlexaTutorialViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AlexaTutorialViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey above character for character, or the key in the set
      // has no map entry to pair with.
      return "com.ralleria.playplex.tv.alexa.introduction.internal.tutorial.AlexaTutorialViewModel";
    }
  }
}
