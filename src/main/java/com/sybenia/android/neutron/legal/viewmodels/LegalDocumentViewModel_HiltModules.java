/*
 * Two Dagger modules for Hilt's view-model factory: KeyModule adds the class name to the key set
 * and BindsModule maps that same name to the view model, so both strings must stay identical.
 */
package com.sybenia.android.neutron.legal.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers LegalDocumentViewModel under its fully qualified class name.
 */
public final class LegalDocumentViewModel_HiltModules {
  private LegalDocumentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding adds no construction code: Dagger builds LegalDocumentViewModel through its own
     * injected constructor and exposes it as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LegalDocumentViewModel vm);
  }
}
