/*
 * Lets DeleteProgramFromChannelService receive its dependencies through dagger-android. A
 * subcomponent factory that creates the service's injector is added to a class-keyed multibound
 * map, and a dispatching injector reads that map when the service asks to be injected.
 */
package com.quadafen.playplex.channels.internal.dagger;

import com.quadafen.playplex.channels.api.DeleteProgramFromChannelService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ChannelsInternalModule_ContributeDeleteProgramFromChannelService.DeleteProgramFromChannelServiceSubcomponent.class
)
public abstract class ChannelsInternalModule_ContributeDeleteProgramFromChannelService {
  /**
   * The private constructor keeps this module from being instantiated; Dagger reads only its
   * abstract binding and annotations.
   */
  private ChannelsInternalModule_ContributeDeleteProgramFromChannelService() {}

  @Binds
  @IntoMap
  @ClassKey(DeleteProgramFromChannelService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteProgramFromChannelServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface DeleteProgramFromChannelServiceSubcomponent extends AndroidInjector<DeleteProgramFromChannelService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeleteProgramFromChannelService> {}
  }
}
