/*
 * Wires SyncNewWatchNextProgramsService into dagger-android. The module names a subcomponent for
 * that service and contributes the subcomponent's factory to the class-keyed injector map, so a
 * dispatching injector can look up the factory and inject the service.
 */
package com.quadafen.playplex.channels.internal.dagger;

import com.quadafen.playplex.channels.internal.services.SyncNewWatchNextProgramsService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChannelsInternalModule_ContributeSyncNewWatchNextProgramsService.SyncNewWatchNextProgramsServiceSubcomponent.class)
public abstract class ChannelsInternalModule_ContributeSyncNewWatchNextProgramsService {
  private ChannelsInternalModule_ContributeSyncNewWatchNextProgramsService() {}

  @Binds
  @IntoMap
  @ClassKey(SyncNewWatchNextProgramsService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SyncNewWatchNextProgramsServiceSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so its injector can supply only what the parent
   * component already binds.
   */
  @Subcomponent
  public interface SyncNewWatchNextProgramsServiceSubcomponent extends AndroidInjector<SyncNewWatchNextProgramsService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyncNewWatchNextProgramsService> {}
  }
}
