/*
 * Fragment counterpart of the activity module. It builds the profile navigation controller with
 * the injecting Fragment as the lifecycle owner, so events are observed for that fragment's
 * lifecycle.
 */
package com.sybenia.playplex.tv.profile.internal.dagger

import androidx.fragment.app.Fragment
import com.sybenia.playplex.tv.profile.internal.alert.AlertNavigator
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavigationController
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator
import dagger.Module
import dagger.Provides

@Module
internal class ProfileFragmentModule {

    /**
     * The WithFragment qualifier lets fragments request this binding instead of the activity one.
     */
    @Provides
    @WithFragment
    fun provideNavigationController(
        fragment: Fragment,
        mainScreenNavigator: MainScreenNavigator,
        alertNavigator: AlertNavigator,
    ): ProfileNavigationController {
        return ProfileNavigationController(fragment, mainScreenNavigator, alertNavigator)
    }
}
