/*
 * Registers a Dagger subcomponent that injects PlayerActivity. Its builder goes into the
 * class-keyed map of AndroidInjector factories, which lets dagger.android find the right injector
 * from the activity's class.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.app.Activity;

import com.quadafen.playplex.dagger.scope.ActivityScope;
import com.quadafen.playplex.dagger.scope.PlayerScope;
import com.quadafen.playplex.tv.player.PlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TvPlayerActivityInjectorModule_ContributeTvPlayerActivity$PlayPlex_androidRelease.PlayerActivitySubcomponent.class)
public abstract class TvPlayerActivityInjectorModule_ContributeTvPlayerActivity$PlayPlex_androidRelease {

    /**
     * The private constructor stops anyone creating an instance; the class only carries abstract
     * binding declarations.
     */
    private TvPlayerActivityInjectorModule_ContributeTvPlayerActivity$PlayPlex_androidRelease() {}

    /**
     * Places the subcomponent builder in the map under the PlayerActivity key; a second binding
     * for the same key would be a duplicate-key error when the graph is built.
     */
    @Binds
    @IntoMap
    @ActivityKey(PlayerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PlayerActivitySubcomponent.Builder builder);

    /**
     * Bindings scoped with ActivityScope or PlayerScope in these two modules live as long as one
     * subcomponent, which is created for each injected PlayerActivity.
     */
    @Subcomponent(modules = {
            TvPlayerActivityModule.class,
            TvPlayerModule.class
    })
    @ActivityScope
    @PlayerScope
    public interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlayerActivity> {}
    }
}
