/*
 * Makes ChannelsBootReceiver injectable through dagger-android. The module declares a subcomponent
 * whose factory builds an injector for that receiver, then binds the factory into a map keyed by
 * class, where a dispatching injector finds it by the receiver's runtime class.
 */
package com.quadafen.playplex.channels.internal.dagger;

import com.quadafen.playplex.channels.internal.receivers.ChannelsBootReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChannelsInternalModule_ContributeChannelsBootReceiver.ChannelsBootReceiverSubcomponent.class)
public abstract class ChannelsInternalModule_ContributeChannelsBootReceiver {
  private ChannelsInternalModule_ContributeChannelsBootReceiver() {}

  /**
   * The key matches only the exact ChannelsBootReceiver class, so a subclass instance finds no
   * entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(ChannelsBootReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChannelsBootReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelsBootReceiverSubcomponent extends AndroidInjector<ChannelsBootReceiver> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChannelsBootReceiver> {}
  }
}
