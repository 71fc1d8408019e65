/*
 * Adapts AlexaInternalModule's provideScreenStateTracker method to Dagger's Factory interface.
 * get() pulls a Context and a ScreenStateProvider from the stored providers and passes them to the
 * module. It returns the module's result after a non-null check; nothing is cached in this class.
 */
package com.ralleria.playplex.amazon.alexa.internal.dagger;

import android.content.Context;
import com.sybenia.shared.android.device.screen.ScreenStateProvider;
import com.ralleria.playplex.amazon.alexa.internal.AlexaScreenStateTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AlexaScreenStateTracker from AlexaInternalModule; every get() builds a new tracker.
 */
public final class AlexaInternalModule_ProvideScreenStateTrackerFactory implements Factory<AlexaScreenStateTracker> {
  private final AlexaInternalModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenStateProvider> screenStateProviderProvider;

  public AlexaInternalModule_ProvideScreenStateTrackerFactory(AlexaInternalModule module,
      Provider<Context> contextProvider, Provider<ScreenStateProvider> screenStateProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.screenStateProviderProvider = screenStateProviderProvider;
  }

  @Override
  public AlexaScreenStateTracker get() {
    // The providers are asked again on every call, first for the context and then for the screen
    // state provider.
    return provideScreenStateTracker(module, contextProvider.get(), screenStateProviderProvider.get());
  }

  /**
   * Only stores its arguments; no provider and no module method runs until get().
   */
  public static AlexaInternalModule_ProvideScreenStateTrackerFactory create(AlexaInternalModule module,
      Provider<Context> contextProvider, Provider<ScreenStateProvider> screenStateProviderProvider) {
    return new AlexaInternalModule_ProvideScreenStateTrackerFactory(module, contextProvider, screenStateProviderProvider);
  }

  public static AlexaScreenStateTracker provideScreenStateTracker(AlexaInternalModule instance,
      Context context, ScreenStateProvider screenStateProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenStateTracker(context, screenStateProvider));
  }
}
