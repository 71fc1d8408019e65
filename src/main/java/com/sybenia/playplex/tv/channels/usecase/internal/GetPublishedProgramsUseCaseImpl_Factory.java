/*
 * Creates GetPublishedProgramsUseCaseImpl objects from a ChannelWrapper and a
 * PreviewProgramContentResolver. The parameter order here is wrapper first, then resolver, which
 * is the reverse of GetPreviewProgramUseCase_Factory, so arguments must not be copied blindly
 * between the two.
 */
package com.sybenia.playplex.tv.channels.usecase.internal;

import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPublishedProgramsUseCaseImpl_Factory implements Factory<GetPublishedProgramsUseCaseImpl> {
  private final Provider<ChannelWrapper> channelWrapperProvider;

  private final Provider<PreviewProgramContentResolver> previewProgramContentResolverProvider;

  public GetPublishedProgramsUseCaseImpl_Factory(Provider<ChannelWrapper> channelWrapperProvider,
      Provider<PreviewProgramContentResolver> previewProgramContentResolverProvider) {
    this.channelWrapperProvider = channelWrapperProvider;
    this.previewProgramContentResolverProvider = previewProgramContentResolverProvider;
  }

  @Override
  public GetPublishedProgramsUseCaseImpl get() {
    // Both providers are resolved on every call and passed straight to newInstance, so each call
    // yields a new use case.
    return newInstance(channelWrapperProvider.get(), previewProgramContentResolverProvider.get());
  }

  public static GetPublishedProgramsUseCaseImpl_Factory create(
      Provider<ChannelWrapper> channelWrapperProvider,
      Provider<PreviewProgramContentResolver> previewProgramContentResolverProvider) {
    return new GetPublishedProgramsUseCaseImpl_Factory(channelWrapperProvider, previewProgramContentResolverProvider);
  }

  /**
   * Argument order stays aligned with the GetPublishedProgramsUseCaseImpl constructor. Because the
   * two parameters have distinct types, a swap fails to compile.
   */
  public static GetPublishedProgramsUseCaseImpl newInstance(ChannelWrapper channelWrapper,
      PreviewProgramContentResolver previewProgramContentResolver) {
    return new GetPublishedProgramsUseCaseImpl(channelWrapper, previewProgramContentResolver);
  }
}
