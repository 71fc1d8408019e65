/*
 * Registers a LiveTvFragment injector with dagger-android. The abstract binding puts the
 * subcomponent's builder into the fragment injector map under the LiveTvFragment key. The nested
 * subcomponent supplies the TvLiveModule and TvPlayerModule bindings for that fragment.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.support.v4.app.Fragment;

import com.quadafen.playplex.dagger.scope.FragmentScope;
import com.quadafen.playplex.dagger.scope.PlayerScope;
import com.quadafen.playplex.tv.live.LiveTvFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TvLiveInjectorModule_ContributeLiveTvFragment$PlayPlex_androidRelease.LiveTvFragmentSubcomponent.class
)
public abstract class TvLiveInjectorModule_ContributeLiveTvFragment$PlayPlex_androidRelease {
  private TvLiveInjectorModule_ContributeLiveTvFragment$PlayPlex_androidRelease() {}

  /**
   * The class key lets fragment injection look up this builder from the fragment's class.
   */
  @Binds
  @IntoMap
  @FragmentKey(LiveTvFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LiveTvFragmentSubcomponent.Builder builder);

  @FragmentScope
  @PlayerScope
  @Subcomponent(
    modules = {
      TvLiveModule.class,
      TvPlayerModule.class
    }
  )
  public interface LiveTvFragmentSubcomponent extends AndroidInjector<LiveTvFragment> {
    // The builder takes the LiveTvFragment instance being injected and makes it available to the
    // subcomponent's modules.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveTvFragment> {}
  }
}
