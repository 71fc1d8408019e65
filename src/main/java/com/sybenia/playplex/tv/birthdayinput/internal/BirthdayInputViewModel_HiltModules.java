/*
 * Registers BirthdayInputViewModel with Hilt's view-model lookup under its fully qualified class
 * name. KeyModule adds that name to the key set, and BindsModule maps the same name to the view
 * model instance.
 */
package com.sybenia.playplex.tv.birthdayinput.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BirthdayInputViewModel_HiltModules {
  /**
   * A private constructor: the class only groups the two modules and is never instantiated.
   */
  private BirthdayInputViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule, or the key set and the
      // map will no longer agree.
      return "com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BirthdayInputViewModel vm);
  }
}
