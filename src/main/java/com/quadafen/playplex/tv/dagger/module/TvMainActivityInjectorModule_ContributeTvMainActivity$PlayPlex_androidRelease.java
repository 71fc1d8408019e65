/*
 * Registers a TvMainActivity injector with dagger-android by binding the activity subcomponent's
 * builder into the activity injector map under the TvMainActivity key. The subcomponent is
 * activity-scoped and installs TvMainActivityModule. Bindings scoped with ActivityScope are
 * therefore kept for the life of each built subcomponent.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.app.Activity;

import com.quadafen.playplex.dagger.scope.ActivityScope;
import com.quadafen.playplex.tv.TvMainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TvMainActivityInjectorModule_ContributeTvMainActivity$PlayPlex_androidRelease.TvMainActivitySubcomponent.class
)
public abstract class TvMainActivityInjectorModule_ContributeTvMainActivity$PlayPlex_androidRelease {
  private TvMainActivityInjectorModule_ContributeTvMainActivity$PlayPlex_androidRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(TvMainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TvMainActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
    modules = TvMainActivityModule.class
  )
  public interface TvMainActivitySubcomponent extends AndroidInjector<TvMainActivity> {
    /**
     * The builder takes the TvMainActivity instance being injected and exposes it to the module's
     * bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TvMainActivity> {}
  }
}
