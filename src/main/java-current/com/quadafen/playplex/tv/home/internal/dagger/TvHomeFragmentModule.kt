package com.quadafen.playplex.tv.home.internal.dagger

import androidx.fragment.app.Fragment
import com.quadafen.playplex.tv.home.internal.HomeNavigatorImpl
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigator
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigatorFactory
import com.ralleria.android.neutron.modulesapi.home.HomeNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The home module's bindings of a fragment: the navigator to the home screen, on the fragment's
 * nav controller, and the help navigator, built on the fragment. The first commit's class at this
 * name is the older dagger-android version.
 */
@Module
abstract class TvHomeFragmentModule {

    @Binds
    internal abstract fun bindHomeNavigator(impl: HomeNavigatorImpl): HomeNavigator

    companion object {
        @Provides
        fun provideHelpshiftNavigator(fragment: Fragment, factory: HelpshiftNavigatorFactory): HelpshiftNavigator =
            factory.create(fragment)
    }
}
