/*
 * Supplies a TransitionViewModel from the module's no-argument provide method. get and
 * provideInstance both end in the proxy call, and create wraps one module instance. No value is
 * cached here, so each get asks the module again.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.transition.TransitionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvCoreActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory implements Factory<TransitionViewModel> {
  private final TvCoreActivityModule module;

  /**
   * Holds only the module, because this binding has no other dependencies to resolve.
   */
  public TvCoreActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory(TvCoreActivityModule module) {
    this.module = module;
  }

  @Override
  public TransitionViewModel get() {
    return provideInstance(module);
  }

  public static TransitionViewModel provideInstance(TvCoreActivityModule module) {
    return proxyProvideTransitionViewModel$PlayPlex_androidRelease(module);
  }

  public static TvCoreActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory create(
      TvCoreActivityModule module) {
    return new TvCoreActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory(module);
  }

  public static TransitionViewModel proxyProvideTransitionViewModel$PlayPlex_androidRelease(
      TvCoreActivityModule instance) {
    // The module's result must be non-null. A null becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideTransitionViewModel$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
