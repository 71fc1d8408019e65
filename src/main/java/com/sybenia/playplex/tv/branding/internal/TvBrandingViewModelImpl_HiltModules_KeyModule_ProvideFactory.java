/*
 * Exposes KeyModule's class-name string as a Dagger factory. It is shared through a single lazily
 * created instance, and get delegates to the static provide.
 */
package com.sybenia.playplex.tv.branding.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvBrandingViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvBrandingViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module's string is passed through a null check, so a null return would throw rather than
    // enter the key set.
    return Preconditions.checkNotNullFromProvides(TvBrandingViewModelImpl_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TvBrandingViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvBrandingViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
