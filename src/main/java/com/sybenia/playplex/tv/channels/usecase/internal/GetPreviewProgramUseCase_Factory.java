/*
 * Builds GetPreviewProgramUseCase objects from a PreviewProgramContentResolver and a
 * ChannelWrapper. create stores the two providers, get resolves them, and newInstance passes them
 * to the constructor in that order.
 */
package com.sybenia.playplex.tv.channels.usecase.internal;

import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviewProgramUseCase_Factory implements Factory<GetPreviewProgramUseCase> {
  private final Provider<PreviewProgramContentResolver> previewProgramContentResolverProvider;

  private final Provider<ChannelWrapper> channelWrapperProvider;

  public GetPreviewProgramUseCase_Factory(
      Provider<PreviewProgramContentResolver> previewProgramContentResolverProvider,
      Provider<ChannelWrapper> channelWrapperProvider) {
    this.previewProgramContentResolverProvider = previewProgramContentResolverProvider;
    this.channelWrapperProvider = channelWrapperProvider;
  }

  @Override
  public GetPreviewProgramUseCase get() {
    // The resolver provider is asked first, then the wrapper provider. If either one throws, the
    // exception propagates out of get and no use case is built.
    return newInstance(previewProgramContentResolverProvider.get(), channelWrapperProvider.get());
  }

  public static GetPreviewProgramUseCase_Factory create(
      Provider<PreviewProgramContentResolver> previewProgramContentResolverProvider,
      Provider<ChannelWrapper> channelWrapperProvider) {
    return new GetPreviewProgramUseCase_Factory(previewProgramContentResolverProvider, channelWrapperProvider);
  }

  /**
   * Calls the GetPreviewProgramUseCase constructor directly, with no null checks on either
   * argument.
   */
  public static GetPreviewProgramUseCase newInstance(
      PreviewProgramContentResolver previewProgramContentResolver, ChannelWrapper channelWrapper) {
    return new GetPreviewProgramUseCase(previewProgramContentResolver, channelWrapper);
  }
}
