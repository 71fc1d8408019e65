/*
 * Supplies the FragmentActivity held by a TvActivityModule. It has no other inputs, so get,
 * provideInstance and the proxy method pass the module through to its provides method.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvActivityModule_ProvideFragmentActivity$PlayPlex_androidReleaseFactory implements Factory<FragmentActivity> {

  private final TvActivityModule module;

  public TvActivityModule_ProvideFragmentActivity$PlayPlex_androidReleaseFactory(
      TvActivityModule module) {
    // The module instance is fixed for the life of the factory, and each get asks it again.
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return provideInstance(module);
  }

  public static FragmentActivity provideInstance(TvActivityModule module) {
    return proxyProvideFragmentActivity$PlayPlex_androidRelease(module);
  }

  public static TvActivityModule_ProvideFragmentActivity$PlayPlex_androidReleaseFactory create(
      TvActivityModule module) {
    return new TvActivityModule_ProvideFragmentActivity$PlayPlex_androidReleaseFactory(module);
  }

  public static FragmentActivity proxyProvideFragmentActivity$PlayPlex_androidRelease(
      TvActivityModule instance) {
    // A null activity from the module throws a NullPointerException with this message instead of
    // reaching dependents.
    return Preconditions.checkNotNull(
        instance.provideFragmentActivity$PlayPlex_androidRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
