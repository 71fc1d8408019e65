/*
 * Adapts TvAuthMvpdModule's provideTveIntroductionFragmentFactory method to Dagger's Factory.
 * create wraps a module instance, and get calls the static helper, which calls the module and
 * rejects a null result.
 */
package com.ralleria.playplex.tv.auth.mvpd.dagger;

import com.quadafen.playplex.tv.modulesapi.account.TveIntroductionFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TV provider introduction pane's factory by delegating to the module's
 * provideTveIntroductionFragmentFactory method; each call makes a new one.
 */
public final class TvAuthMvpdModule_ProvideTveIntroductionFragmentFactoryFactory implements Factory<TveIntroductionFragmentFactory> {
  /**
   * Module instance that every get() call delegates to.
   */
  private final TvAuthMvpdModule module;

  public TvAuthMvpdModule_ProvideTveIntroductionFragmentFactoryFactory(TvAuthMvpdModule module) {
    this.module = module;
  }

  @Override
  public TveIntroductionFragmentFactory get() {
    return provideTveIntroductionFragmentFactory(module);
  }

  public static TvAuthMvpdModule_ProvideTveIntroductionFragmentFactoryFactory create(TvAuthMvpdModule module) {
    return new TvAuthMvpdModule_ProvideTveIntroductionFragmentFactoryFactory(module);
  }

  public static TveIntroductionFragmentFactory provideTveIntroductionFragmentFactory(TvAuthMvpdModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTveIntroductionFragmentFactory());
  }
}
