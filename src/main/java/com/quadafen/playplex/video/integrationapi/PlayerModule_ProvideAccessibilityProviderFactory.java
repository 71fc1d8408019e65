/*
 * Supplies an AccessibilityProvider by resolving a Context and handing it to the given
 * PlayerModule's provideAccessibilityProvider.
 */
package com.quadafen.playplex.video.integrationapi;

import android.content.Context;

import com.sybenia.shared.android.util.accessibility.AccessibilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideAccessibilityProviderFactory implements Factory<AccessibilityProvider> {
  private final PlayerModule module;

  private final Provider<Context> contextProvider;

  public PlayerModule_ProvideAccessibilityProviderFactory(PlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityProvider get() {
    // The Context is fetched on every call and nothing is cached, so each get calls the module
    // method again. Whether that yields the same object is up to the module.
    return provideAccessibilityProvider(module, contextProvider.get());
  }

  public static PlayerModule_ProvideAccessibilityProviderFactory create(PlayerModule module,
      Provider<Context> contextProvider) {
    return new PlayerModule_ProvideAccessibilityProviderFactory(module, contextProvider);
  }

  public static AccessibilityProvider provideAccessibilityProvider(PlayerModule instance,
      Context context) {
    // A null result from the module fails here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessibilityProvider(context));
  }
}
