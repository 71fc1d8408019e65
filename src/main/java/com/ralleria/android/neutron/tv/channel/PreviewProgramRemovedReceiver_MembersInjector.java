/*
 * Fills the channelConfig field of a PreviewProgramRemovedReceiver that was created outside
 * Dagger. injectMembers takes one ChannelConfig from the provider and assigns it through
 * injectChannelConfig.
 */
package com.ralleria.android.neutron.tv.channel;

import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewProgramRemovedReceiver_MembersInjector implements MembersInjector<PreviewProgramRemovedReceiver> {
  private final Provider<ChannelConfig> channelConfigProvider;

  public PreviewProgramRemovedReceiver_MembersInjector(
      Provider<ChannelConfig> channelConfigProvider) {
    this.channelConfigProvider = channelConfigProvider;
  }

  public static MembersInjector<PreviewProgramRemovedReceiver> create(
      Provider<ChannelConfig> channelConfigProvider) {
    return new PreviewProgramRemovedReceiver_MembersInjector(channelConfigProvider);
  }

  @Override
  public void injectMembers(PreviewProgramRemovedReceiver instance) {
    injectChannelConfig(instance, channelConfigProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null ChannelConfig is stored as is; the
   * field must be accessible from this package.
   */
  public static void injectChannelConfig(PreviewProgramRemovedReceiver instance,
      ChannelConfig channelConfig) {
    instance.channelConfig = channelConfig;
  }
}
