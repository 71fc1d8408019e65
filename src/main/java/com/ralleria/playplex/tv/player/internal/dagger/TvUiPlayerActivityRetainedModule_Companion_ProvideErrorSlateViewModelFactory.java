/*
 * Supplies an ErrorSlateViewModel by resolving three Providers and passing their values to
 * TvUiPlayerActivityRetainedModule.Companion.provideErrorSlateViewModel. get is the only method
 * that touches the Providers. The static provideErrorSlateViewModel can also be called directly
 * with ready values, and it applies the same non-null check.
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel;
import com.ralleria.android.neutron.modulesapi.reporting.MaxStreamsReachedReporter;
import com.quadafen.playplex.video.config.UvpPlayerInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvUiPlayerActivityRetainedModule_Companion_ProvideErrorSlateViewModelFactory implements Factory<ErrorSlateViewModel> {
  private final Provider<UvpPlayerInfo> uvpPlayerInfoProvider;

  private final Provider<MaxStreamsReachedReporter> maxStreamsReachedReporterProvider;

  private final Provider<PlayerContent> playerContentProvider;

  /**
   * Only keeps the Providers; none of them is resolved here.
   */
  public TvUiPlayerActivityRetainedModule_Companion_ProvideErrorSlateViewModelFactory(
      Provider<UvpPlayerInfo> uvpPlayerInfoProvider,
      Provider<MaxStreamsReachedReporter> maxStreamsReachedReporterProvider,
      Provider<PlayerContent> playerContentProvider) {
    this.uvpPlayerInfoProvider = uvpPlayerInfoProvider;
    this.maxStreamsReachedReporterProvider = maxStreamsReachedReporterProvider;
    this.playerContentProvider = playerContentProvider;
  }

  @Override
  public ErrorSlateViewModel get() {
    // Resolves uvpPlayerInfo, then maxStreamsReachedReporter, then playerContent. The result comes
    // from the module method on every call, since this class caches nothing.
    return provideErrorSlateViewModel(uvpPlayerInfoProvider.get(), maxStreamsReachedReporterProvider.get(), playerContentProvider.get());
  }

  public static TvUiPlayerActivityRetainedModule_Companion_ProvideErrorSlateViewModelFactory create(
      Provider<UvpPlayerInfo> uvpPlayerInfoProvider,
      Provider<MaxStreamsReachedReporter> maxStreamsReachedReporterProvider,
      Provider<PlayerContent> playerContentProvider) {
    return new TvUiPlayerActivityRetainedModule_Companion_ProvideErrorSlateViewModelFactory(uvpPlayerInfoProvider, maxStreamsReachedReporterProvider, playerContentProvider);
  }

  public static ErrorSlateViewModel provideErrorSlateViewModel(UvpPlayerInfo uvpPlayerInfo,
      MaxStreamsReachedReporter maxStreamsReachedReporter, PlayerContent playerContent) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(TvUiPlayerActivityRetainedModule.Companion.provideErrorSlateViewModel(uvpPlayerInfo, maxStreamsReachedReporter, playerContent));
  }
}
