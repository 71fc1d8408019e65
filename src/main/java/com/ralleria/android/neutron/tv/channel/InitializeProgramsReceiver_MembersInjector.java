/*
 * Fills the channelConfig and workManager fields of an InitializeProgramsReceiver that was created
 * outside Dagger. injectMembers fetches one value from each provider and assigns it through the
 * static inject methods, which write the fields directly, so both fields must be non-private and
 * reachable from this package.
 */
package com.ralleria.android.neutron.tv.channel;

import androidx.work.WorkManager;

import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitializeProgramsReceiver_MembersInjector implements MembersInjector<InitializeProgramsReceiver> {
  private final Provider<ChannelConfig> channelConfigProvider;

  private final Provider<WorkManager> workManagerProvider;

  public InitializeProgramsReceiver_MembersInjector(Provider<ChannelConfig> channelConfigProvider,
      Provider<WorkManager> workManagerProvider) {
    this.channelConfigProvider = channelConfigProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<InitializeProgramsReceiver> create(
      Provider<ChannelConfig> channelConfigProvider, Provider<WorkManager> workManagerProvider) {
    return new InitializeProgramsReceiver_MembersInjector(channelConfigProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(InitializeProgramsReceiver instance) {
    // Both providers are queried on every call, so injecting the same receiver twice replaces both
    // field values.
    injectChannelConfig(instance, channelConfigProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  /**
   * Assigns without any null check, so a null ChannelConfig is stored unchanged.
   */
  public static void injectChannelConfig(InitializeProgramsReceiver instance,
      ChannelConfig channelConfig) {
    instance.channelConfig = channelConfig;
  }

  public static void injectWorkManager(InitializeProgramsReceiver instance,
      WorkManager workManager) {
    instance.workManager = workManager;
  }
}
