/*
 * Registers ContactSupportViewModel with Hilt's view model machinery in two modules. BindsModule
 * puts the instance into a ViewModel map under its class name. KeyModule adds the same name to the
 * key set.
 */
package com.quadafen.playplex.tv.contactsupport.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactSupportViewModel_HiltModules {
  private ContactSupportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must stay equal to the one returned by KeyModule.provide, since both name the
     * same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadafen.playplex.tv.contactsupport.internal.ContactSupportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactSupportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Each registered view model contributes one string to this set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quadafen.playplex.tv.contactsupport.internal.ContactSupportViewModel";
    }
  }
}
