/*
 * Provides the dagger-android injector for SynchronizeChannelsJobService. The module registers a
 * subcomponent and binds its factory into the map keyed by the service class; a dispatching
 * injector takes the factory from that map to create the injector that fills the job service's
 * fields.
 */
package com.quadafen.playplex.channels.internal.dagger;

import com.quadafen.playplex.channels.api.SynchronizeChannelsJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChannelsInternalModule_ContributeSynchronizeChannelsJobService.SynchronizeChannelsJobServiceSubcomponent.class)
public abstract class ChannelsInternalModule_ContributeSynchronizeChannelsJobService {
  private ChannelsInternalModule_ContributeSynchronizeChannelsJobService() {}

  @Binds
  @IntoMap
  @ClassKey(SynchronizeChannelsJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SynchronizeChannelsJobServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface SynchronizeChannelsJobServiceSubcomponent extends AndroidInjector<SynchronizeChannelsJobService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SynchronizeChannelsJobService> {}
  }
}
