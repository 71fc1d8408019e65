/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create hands back a single shared
 * instance, held in a lazily loaded holder class. Both get and the static provide call
 * KeyModule.provide and check that its result is not null.
 */
package com.sybenia.android.neutron.sunset.ui.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SunsetLearnMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Returns the same string on every call, since KeyModule.provide returns a constant.
    return provide();
  }

  public static SunsetLearnMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one lazily created instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method ever returned null.
    return Preconditions.checkNotNullFromProvides(SunsetLearnMoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SunsetLearnMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SunsetLearnMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
