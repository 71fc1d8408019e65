package com.sybenia.android.neutron.sunset.ui.internal

import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.sunset.SunsetNavigator
import javax.inject.Inject

/**
 * Shows the sunset dialog over the activity, under the tag its navigation controller dismisses it
 * by. The dialog reads the help text from the configuration's sunset section.
 */
internal class SunsetNavigatorImpl @Inject constructor(
    @WithActivity private val fragmentManager: FragmentManager,
) : SunsetNavigator {

    override fun navigate() {
        SunsetLearnMoreDialogFragment.newInstance().show(fragmentManager, LEARN_MORE_DIALOG_TAG)
    }
}
