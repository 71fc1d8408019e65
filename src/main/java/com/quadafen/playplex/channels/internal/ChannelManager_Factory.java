/*
 * Builds ChannelManager objects for Dagger from seven providers: the app channel provider, channel
 * sync data, a configuration loader, an exception handler, and use cases for publishing channels,
 * inserting channel programs and deleting preview programs. The constructor or create() stores the
 * providers. Each get() then asks every provider for one value, in constructor order, and hands
 * them to newInstance(). No value is cached here, so whether two managers share a dependency
 * depends on how each provider is scoped.
 */
package com.quadafen.playplex.channels.internal;

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler;
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase;
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishChannelUseCase;
import com.ralleria.android.neutron.modulesapi.config.ConfigurationLoader;
import com.quadafen.playplex.channels.internal.providers.AppChannelProvider;
import com.quadafen.playplex.channels.internal.usecases.InsertChannelProgramsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelManager_Factory implements Factory<ChannelManager> {
  private final Provider<AppChannelProvider> channelProvider;

  private final Provider<PublishChannelUseCase> publishChannelUseCaseProvider;

  /**
   * This field holds a provider of ChannelSyncDataProvider, and its get() returns the sync data
   * provider itself.
   */
  private final Provider<ChannelSyncDataProvider> channelSyncDataProvider;

  private final Provider<InsertChannelProgramsUseCase> insertChannelProgramsUseCaseProvider;

  /**
   * The field is named as an exception logger but typed as BaseExceptionHandler, and its value
   * becomes the manager's exceptionLogger argument.
   */
  private final Provider<BaseExceptionHandler> exceptionLoggerProvider;

  private final Provider<DeletePreviewProgramUseCase> deletePreviewProgramUseCaseProvider;

  private final Provider<ConfigurationLoader> configurationLoaderProvider;

  public ChannelManager_Factory(Provider<AppChannelProvider> channelProvider,
      Provider<PublishChannelUseCase> publishChannelUseCaseProvider,
      Provider<ChannelSyncDataProvider> channelSyncDataProvider,
      Provider<InsertChannelProgramsUseCase> insertChannelProgramsUseCaseProvider,
      Provider<BaseExceptionHandler> exceptionLoggerProvider,
      Provider<DeletePreviewProgramUseCase> deletePreviewProgramUseCaseProvider,
      Provider<ConfigurationLoader> configurationLoaderProvider) {
    this.channelProvider = channelProvider;
    this.publishChannelUseCaseProvider = publishChannelUseCaseProvider;
    this.channelSyncDataProvider = channelSyncDataProvider;
    this.insertChannelProgramsUseCaseProvider = insertChannelProgramsUseCaseProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.deletePreviewProgramUseCaseProvider = deletePreviewProgramUseCaseProvider;
    this.configurationLoaderProvider = configurationLoaderProvider;
  }

  @Override
  public ChannelManager get() {
    // All seven values are fetched at once with no Lazy wrapping, so a failure in any provider
    // stops the ChannelManager from being built.
    return newInstance(channelProvider.get(), publishChannelUseCaseProvider.get(), channelSyncDataProvider.get(), insertChannelProgramsUseCaseProvider.get(), exceptionLoggerProvider.get(), deletePreviewProgramUseCaseProvider.get(), configurationLoaderProvider.get());
  }

  /**
   * Static counterpart of the constructor, for wiring code that holds providers rather than
   * values.
   */
  public static ChannelManager_Factory create(Provider<AppChannelProvider> channelProvider,
      Provider<PublishChannelUseCase> publishChannelUseCaseProvider,
      Provider<ChannelSyncDataProvider> channelSyncDataProvider,
      Provider<InsertChannelProgramsUseCase> insertChannelProgramsUseCaseProvider,
      Provider<BaseExceptionHandler> exceptionLoggerProvider,
      Provider<DeletePreviewProgramUseCase> deletePreviewProgramUseCaseProvider,
      Provider<ConfigurationLoader> configurationLoaderProvider) {
    return new ChannelManager_Factory(channelProvider, publishChannelUseCaseProvider, channelSyncDataProvider, insertChannelProgramsUseCaseProvider, exceptionLoggerProvider, deletePreviewProgramUseCaseProvider, configurationLoaderProvider);
  }

  /**
   * Lets callers build a ChannelManager straight from values, with the same parameter order as the
   * constructor call below.
   */
  public static ChannelManager newInstance(AppChannelProvider channelProvider,
      PublishChannelUseCase publishChannelUseCase, ChannelSyncDataProvider channelSyncDataProvider,
      InsertChannelProgramsUseCase insertChannelProgramsUseCase,
      BaseExceptionHandler exceptionLogger,
      DeletePreviewProgramUseCase deletePreviewProgramUseCase,
      ConfigurationLoader configurationLoader) {
    return new ChannelManager(channelProvider, publishChannelUseCase, channelSyncDataProvider, insertChannelProgramsUseCase, exceptionLogger, deletePreviewProgramUseCase, configurationLoader);
  }
}
