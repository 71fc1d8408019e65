package com.ralleria.android.neutron.modulesapi.skippableroadblock

import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import javax.inject.Qualifier

/**
 * Picks the onboarding variant: the skippable roadblock ([enabled] true) or the regular one.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SkippableRoadblock(val enabled: Boolean)

/**
 * Shows the skippable roadblock in a container of the given fragment manager, carrying the deep
 * link on to the content it leads to.
 */
interface SkippableRoadblockFragmentNavigator {
    fun show(
        deeplinkData: DeeplinkData?,
        fragmentManager: FragmentManager,
        containerViewId: Int = android.R.id.content,
    )
}
