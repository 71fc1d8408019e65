/*
 * Supplies DisplayInfo to Dagger by passing the Application, fetched from its provider, to
 * TvModule.provideDisplayInfo. get() resolves the Application on each call and defers to the
 * static provideDisplayInfo, which rejects a null result.
 */
package com.ralleria.android.neutron.tv.api;

import android.app.Application;

import com.sybenia.shared.android.device.DisplayInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvModule_ProvideDisplayInfoFactory implements Factory<DisplayInfo> {
  private final TvModule module;

  private final Provider<Application> applicationProvider;

  public TvModule_ProvideDisplayInfoFactory(TvModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DisplayInfo get() {
    // The module method runs on every get() call; any caching of the resulting DisplayInfo has to
    // come from a provider wrapped around this factory.
    return provideDisplayInfo(module, applicationProvider.get());
  }

  public static TvModule_ProvideDisplayInfoFactory create(TvModule module,
      Provider<Application> applicationProvider) {
    return new TvModule_ProvideDisplayInfoFactory(module, applicationProvider);
  }

  public static DisplayInfo provideDisplayInfo(TvModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayInfo(application));
  }
}
