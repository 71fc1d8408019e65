/*
 * Builds PublishChannelUseCaseImpl from an InsertChannelUseCase, a ChannelWrapper, a
 * GetPublishedChannelUseCase and a ChannelLogoWriter. The two use-case types come from the public
 * channelsusecase API, and the logo writer comes from this module's util package. get resolves all
 * four providers in declaration order and passes them to newInstance, which calls the constructor.
 */
package com.sybenia.playplex.tv.channels.usecase.internal;

import com.sybenia.playplex.tv.channels.usecase.internal.util.ChannelLogoWriter;
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelUseCase;
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertChannelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishChannelUseCaseImpl_Factory implements Factory<PublishChannelUseCaseImpl> {
  private final Provider<InsertChannelUseCase> insertChannelUseCaseProvider;

  private final Provider<ChannelWrapper> channelWrapperProvider;

  private final Provider<GetPublishedChannelUseCase> getPublishedChannelUseCaseProvider;

  private final Provider<ChannelLogoWriter> channelLogoWriterProvider;

  public PublishChannelUseCaseImpl_Factory(
      Provider<InsertChannelUseCase> insertChannelUseCaseProvider,
      Provider<ChannelWrapper> channelWrapperProvider,
      Provider<GetPublishedChannelUseCase> getPublishedChannelUseCaseProvider,
      Provider<ChannelLogoWriter> channelLogoWriterProvider) {
    this.insertChannelUseCaseProvider = insertChannelUseCaseProvider;
    this.channelWrapperProvider = channelWrapperProvider;
    this.getPublishedChannelUseCaseProvider = getPublishedChannelUseCaseProvider;
    this.channelLogoWriterProvider = channelLogoWriterProvider;
  }

  @Override
  public PublishChannelUseCaseImpl get() {
    // A provider that throws aborts the call before any later provider is asked and before a use
    // case exists.
    return newInstance(insertChannelUseCaseProvider.get(), channelWrapperProvider.get(), getPublishedChannelUseCaseProvider.get(), channelLogoWriterProvider.get());
  }

  public static PublishChannelUseCaseImpl_Factory create(
      Provider<InsertChannelUseCase> insertChannelUseCaseProvider,
      Provider<ChannelWrapper> channelWrapperProvider,
      Provider<GetPublishedChannelUseCase> getPublishedChannelUseCaseProvider,
      Provider<ChannelLogoWriter> channelLogoWriterProvider) {
    return new PublishChannelUseCaseImpl_Factory(insertChannelUseCaseProvider, channelWrapperProvider, getPublishedChannelUseCaseProvider, channelLogoWriterProvider);
  }

  /**
   * All four types are distinct, so any change to the constructor's order must be matched here or
   * compilation fails.
   */
  public static PublishChannelUseCaseImpl newInstance(
      InsertChannelUseCase insertChannelUseCase, ChannelWrapper channelWrapper,
      GetPublishedChannelUseCase getPublishedChannelUseCase, ChannelLogoWriter channelLogoWriter) {
    return new PublishChannelUseCaseImpl(insertChannelUseCase, channelWrapper, getPublishedChannelUseCase, channelLogoWriter);
  }
}
