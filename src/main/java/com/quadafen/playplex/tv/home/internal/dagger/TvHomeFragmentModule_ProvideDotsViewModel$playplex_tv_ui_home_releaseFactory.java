/*
 * Supplies a DotsViewModel to the injection graph by calling the module's provide method and
 * rejecting a null result. The instance method get delegates to the static provideInstance, which
 * goes through the static proxy, so code holding only a module can obtain the same value without
 * building a factory.
 */
package com.quadafen.playplex.tv.home.internal.dagger;

import com.quadafen.playplex.tv.home.dots.DotsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvHomeFragmentModule_ProvideDotsViewModel$playplex_tv_ui_home_releaseFactory
    implements Factory<DotsViewModel> {
  private final TvHomeFragmentModule module;

  public TvHomeFragmentModule_ProvideDotsViewModel$playplex_tv_ui_home_releaseFactory(TvHomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public DotsViewModel get() {
    return provideInstance(module);
  }

  public static DotsViewModel provideInstance(TvHomeFragmentModule module) {
    return proxyProvideDotsViewModel$playplex_tv_ui_home_release(module);
  }

  public static TvHomeFragmentModule_ProvideDotsViewModel$playplex_tv_ui_home_releaseFactory create(TvHomeFragmentModule module) {
    return new TvHomeFragmentModule_ProvideDotsViewModel$playplex_tv_ui_home_releaseFactory(module);
  }

  public static DotsViewModel proxyProvideDotsViewModel$playplex_tv_ui_home_release(TvHomeFragmentModule instance) {
    // A null from the module throws a NullPointerException with this message here, so it never
    // reaches a consumer.
    return Preconditions.checkNotNull(instance.provideDotsViewModel$playplex_tv_ui_home_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
