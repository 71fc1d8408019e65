/*
 * Provides an ObservableLifecycle tied to the LiveTvFragment being injected. The fragment provider
 * is resolved when get runs and passed to the module's getObservableLifecycle. A LiveTvFragment
 * must therefore be bound in the graph before this factory can produce anything. The
 * LiveTvFragment subcomponent's builder supplies that binding.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.live.LiveTvFragment;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvLiveModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
  private final TvLiveModule module;

  private final Provider<LiveTvFragment> fragmentProvider;

  public TvLiveModule_GetObservableLifecycleFactory(TvLiveModule module,
      Provider<LiveTvFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ObservableLifecycle get() {
    return provideInstance(module, fragmentProvider);
  }

  public static ObservableLifecycle provideInstance(TvLiveModule module,
      Provider<LiveTvFragment> fragmentProvider) {
    // The fragment is read on every call, so each get builds a lifecycle for whichever fragment
    // the provider returns at that moment.
    return proxyGetObservableLifecycle(module, fragmentProvider.get());
  }

  public static TvLiveModule_GetObservableLifecycleFactory create(TvLiveModule module,
      Provider<LiveTvFragment> fragmentProvider) {
    return new TvLiveModule_GetObservableLifecycleFactory(module, fragmentProvider);
  }

  public static ObservableLifecycle proxyGetObservableLifecycle(TvLiveModule instance,
      LiveTvFragment fragment) {
    return Preconditions.checkNotNull(instance.getObservableLifecycle(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
