/*
 * Registers a per-fragment injector for HomeFragment. The abstract module binds the subcomponent
 * builder into the map of fragment injector factories under the HomeFragment key. The
 * subcomponent, in fragment scope, installs TvHomeFragmentModule, whose factories build the home
 * view models.
 */
package com.quadafen.playplex.tv.home.internal.dagger;

import android.support.v4.app.Fragment;

import com.quadafen.playplex.dagger.scope.FragmentScope;
import com.quadafen.playplex.tv.home.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    TvHomeInternalModule_ContributeHomeFragment$playplex_tv_ui_home_release.HomeFragmentSubcomponent.class
  }
)
public abstract class TvHomeInternalModule_ContributeHomeFragment$playplex_tv_ui_home_release {
  // The constructor is private because the module is used only through its annotations and its
  // abstract binding.
  private TvHomeInternalModule_ContributeHomeFragment$playplex_tv_ui_home_release() {}

  @Binds
  @IntoMap
  @FragmentKey(HomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = TvHomeFragmentModule.class)
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
