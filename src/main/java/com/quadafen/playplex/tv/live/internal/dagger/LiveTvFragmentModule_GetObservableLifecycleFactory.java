/*
 * Produces an ObservableLifecycle for a Fragment by delegating to
 * LiveTvFragmentModule.getObservableLifecycle. get() reads the fragment from its Provider and
 * passes it, with the stored module instance, to the static getObservableLifecycle method.
 */
package com.quadafen.playplex.tv.live.internal.dagger;

import androidx.fragment.app.Fragment;

import com.sybenia.shared.android.util.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveTvFragmentModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
  private final LiveTvFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public LiveTvFragmentModule_GetObservableLifecycleFactory(LiveTvFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ObservableLifecycle get() {
    return getObservableLifecycle(module, fragmentProvider.get());
  }

  public static LiveTvFragmentModule_GetObservableLifecycleFactory create(
      LiveTvFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new LiveTvFragmentModule_GetObservableLifecycleFactory(module, fragmentProvider);
  }

  public static ObservableLifecycle getObservableLifecycle(LiveTvFragmentModule instance,
      Fragment fragment) {
    // checkNotNullFromProvides throws instead of passing on a null. A module method that returns
    // null therefore fails here, not later in whatever received the lifecycle.
    return Preconditions.checkNotNullFromProvides(instance.getObservableLifecycle(fragment));
  }
}
