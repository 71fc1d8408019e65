/*
 * Exposes the view-model key string from KeyModule.provide() to Dagger as a String factory, and
 * create() always returns one shared instance.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkippableRoadblockTvViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SkippableRoadblockTvViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null key can never reach the key set.
    return Preconditions.checkNotNullFromProvides(SkippableRoadblockTvViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SkippableRoadblockTvViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkippableRoadblockTvViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
