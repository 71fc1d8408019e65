/*
 * Hooks UpdateWatchNextChannelService into dagger-android injection. The module binds the factory
 * of a per-service subcomponent into the class-keyed map, which a dispatching injector consults to
 * build the injector for the service.
 */
package com.quadafen.playplex.channels.internal.dagger;

import com.quadafen.playplex.channels.internal.services.UpdateWatchNextChannelService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * the service's injector can use that component's bindings.
 */
@Module(
    subcomponents = ChannelsInternalModule_ContributeUpdateWatchNextChannelService.UpdateWatchNextChannelServiceSubcomponent.class
)
public abstract class ChannelsInternalModule_ContributeUpdateWatchNextChannelService {
  private ChannelsInternalModule_ContributeUpdateWatchNextChannelService() {}

  @Binds
  @IntoMap
  @ClassKey(UpdateWatchNextChannelService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateWatchNextChannelServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface UpdateWatchNextChannelServiceSubcomponent extends AndroidInjector<UpdateWatchNextChannelService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpdateWatchNextChannelService> {}
  }
}
