/*
 * Supplies a ResumeWatchingViewModel that the module builds from a ResumeWatchingSessionReader.
 * The reader is held as a Provider and resolved once per get call. provideInstance does the
 * resolving, and the proxy calls the module method and rejects a null result.
 */
package com.quadafen.playplex.tv.home.internal.dagger;

import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingSessionReader;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvHomeFragmentModule_ProvideResumeWatchingViewModel$playplex_tv_ui_home_releaseFactory
    implements Factory<ResumeWatchingViewModel> {
  private final TvHomeFragmentModule module;

  /**
   * Kept as a provider so the reader is not obtained when this factory is created, only when a
   * view model is requested.
   */
  private final Provider<ResumeWatchingSessionReader> resumeWatchingSessionReaderProvider;

  public TvHomeFragmentModule_ProvideResumeWatchingViewModel$playplex_tv_ui_home_releaseFactory(
      TvHomeFragmentModule module,
      Provider<ResumeWatchingSessionReader> resumeWatchingSessionReaderProvider) {
    this.module = module;
    this.resumeWatchingSessionReaderProvider = resumeWatchingSessionReaderProvider;
  }

  @Override
  public ResumeWatchingViewModel get() {
    return provideInstance(module, resumeWatchingSessionReaderProvider);
  }

  public static ResumeWatchingViewModel provideInstance(
      TvHomeFragmentModule module,
      Provider<ResumeWatchingSessionReader> resumeWatchingSessionReaderProvider) {
    // Each call asks the provider for a reader, so separate get calls hand the module whatever the
    // provider returns each time.
    return proxyProvideResumeWatchingViewModel$playplex_tv_ui_home_release(
        module, resumeWatchingSessionReaderProvider.get());
  }

  public static TvHomeFragmentModule_ProvideResumeWatchingViewModel$playplex_tv_ui_home_releaseFactory
      create(
          TvHomeFragmentModule module,
          Provider<ResumeWatchingSessionReader> resumeWatchingSessionReaderProvider) {
    return new TvHomeFragmentModule_ProvideResumeWatchingViewModel$playplex_tv_ui_home_releaseFactory(
        module, resumeWatchingSessionReaderProvider);
  }

  public static ResumeWatchingViewModel proxyProvideResumeWatchingViewModel$playplex_tv_ui_home_release(
      TvHomeFragmentModule instance, ResumeWatchingSessionReader resumeWatchingSessionReader) {
    // A null result from the module throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        instance.provideResumeWatchingViewModel$playplex_tv_ui_home_release(
            resumeWatchingSessionReader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
