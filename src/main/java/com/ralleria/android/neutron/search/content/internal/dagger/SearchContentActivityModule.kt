/*
 * Dagger module for the search content activity that exposes the injected SearchContentActivity as
 * its ComponentActivity and Activity supertypes, both activity-scoped, and pulls in the provider
 * module's bindings.
 */
package com.ralleria.android.neutron.search.content.internal.dagger

import android.app.Activity
import androidx.activity.ComponentActivity
import com.ralleria.android.neutron.search.content.internal.SearchContentActivity
import com.quadafen.playplex.dagger.scope.ActivityScope
import dagger.Binds
import dagger.Module

@Module(includes = [SearchContentActivityProviderModule::class])
abstract class SearchContentActivityModule {

    @ActivityScope
    @Binds
    internal abstract fun componentActivity(activity: SearchContentActivity): ComponentActivity

    @ActivityScope
    @Binds
    internal abstract fun activity(activity: SearchContentActivity): Activity
}
