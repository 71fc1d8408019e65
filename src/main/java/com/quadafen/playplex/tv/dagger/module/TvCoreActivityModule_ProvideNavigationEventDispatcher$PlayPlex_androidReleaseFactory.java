/*
 * Supplies a NavigationEventDispatcher from the module's no-argument provide method, so the
 * dependency graph can ask for it through the Factory interface. get hands off to provideInstance,
 * which hands off to the proxy method. create is the static way to wrap one module instance in
 * this factory.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvCoreActivityModule_ProvideNavigationEventDispatcher$PlayPlex_androidReleaseFactory implements Factory<NavigationEventDispatcher> {
  private final TvCoreActivityModule module;

  public TvCoreActivityModule_ProvideNavigationEventDispatcher$PlayPlex_androidReleaseFactory(TvCoreActivityModule module) {
    this.module = module;
  }

  @Override
  public NavigationEventDispatcher get() {
    return provideInstance(module);
  }

  public static NavigationEventDispatcher provideInstance(TvCoreActivityModule module) {
    return proxyProvideNavigationEventDispatcher$PlayPlex_androidRelease(module);
  }

  public static TvCoreActivityModule_ProvideNavigationEventDispatcher$PlayPlex_androidReleaseFactory create(TvCoreActivityModule module) {
    return new TvCoreActivityModule_ProvideNavigationEventDispatcher$PlayPlex_androidReleaseFactory(module);
  }

  public static NavigationEventDispatcher proxyProvideNavigationEventDispatcher$PlayPlex_androidRelease(TvCoreActivityModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideNavigationEventDispatcher$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
