/*
 * Dagger module that builds the profile navigation controller for activity injection. It passes
 * the host FragmentActivity in as the lifecycle owner, so navigation events are observed for as
 * long as that activity is alive.
 */
package com.sybenia.playplex.tv.profile.internal.dagger

import androidx.fragment.app.FragmentActivity
import com.sybenia.playplex.tv.profile.internal.alert.AlertNavigator
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavigationController
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator
import dagger.Module
import dagger.Provides

@Module
internal class ProfileActivityModule {

    /**
     * The WithActivity qualifier keeps this binding apart from the WithFragment binding of the
     * same type.
     */
    @Provides
    @WithActivity
    fun provideNavigationController(
        activity: FragmentActivity,
        mainScreenNavigator: MainScreenNavigator,
        alertNavigator: AlertNavigator,
    ): ProfileNavigationController {
        return ProfileNavigationController(activity, mainScreenNavigator, alertNavigator)
    }
}
