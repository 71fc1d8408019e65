/*
 * Supplies a CommonTvNavigator that the module derives from a TvNavigator. The factory's declared
 * type is CommonTvNavigator while its input is a TvNavigator, so the module method is where the
 * one becomes the other. The navigator is resolved from its provider only when get runs, and the
 * proxy rejects a null result.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.common.nav.CommonTvNavigator;
import com.quadafen.playplex.tv.navigation.TvNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvNavigatorModule_ProvideCommonTvNavigatorFactory implements Factory<CommonTvNavigator> {
  private final TvNavigatorModule module;

  private final Provider<TvNavigator> tvNavigatorProvider;

  public TvNavigatorModule_ProvideCommonTvNavigatorFactory(TvNavigatorModule module,
      Provider<TvNavigator> tvNavigatorProvider) {
    this.module = module;
    this.tvNavigatorProvider = tvNavigatorProvider;
  }

  @Override
  public CommonTvNavigator get() {
    return provideInstance(module, tvNavigatorProvider);
  }

  public static CommonTvNavigator provideInstance(TvNavigatorModule module,
      Provider<TvNavigator> tvNavigatorProvider) {
    // A TvNavigator is fetched on every get and the module is asked again each time. Nothing is
    // reused unless the provider or an outer scope reuses it.
    return proxyProvideCommonTvNavigator(module, tvNavigatorProvider.get());
  }

  public static TvNavigatorModule_ProvideCommonTvNavigatorFactory create(TvNavigatorModule module,
      Provider<TvNavigator> tvNavigatorProvider) {
    return new TvNavigatorModule_ProvideCommonTvNavigatorFactory(module, tvNavigatorProvider);
  }

  public static CommonTvNavigator proxyProvideCommonTvNavigator(TvNavigatorModule instance,
      TvNavigator tvNavigator) {
    return Preconditions.checkNotNull(instance.provideCommonTvNavigator(tvNavigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
