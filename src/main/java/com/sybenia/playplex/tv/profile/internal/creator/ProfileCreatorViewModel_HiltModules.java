/*
 * Registers ProfileCreatorViewModel with Hilt's view model map under its fully qualified class
 * name. BindsModule adds the view model itself to the map, and KeyModule adds the same name to the
 * key set, so the two strings must stay identical for the lookup to find it.
 */
package com.sybenia.playplex.tv.profile.internal.creator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileCreatorViewModel_HiltModules {
  private ProfileCreatorViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds maps the concrete view model onto the ViewModel type, and IntoMap with the string key
     * puts it in the Hilt view model map under that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.profile.internal.creator.ProfileCreatorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileCreatorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Contributes the class name to the key set Hilt reads to see which view models this map can
     * build.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.playplex.tv.profile.internal.creator.ProfileCreatorViewModel";
    }
  }
}
