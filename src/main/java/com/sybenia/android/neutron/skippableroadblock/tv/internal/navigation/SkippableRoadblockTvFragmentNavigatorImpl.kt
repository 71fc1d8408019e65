/*
 * Shows the skippable roadblock TV flow inside a given container by creating a NavHostFragment for
 * its navigation graph. The optional deep link, wrapped in a SkippableRoadblockArgument, becomes
 * the arguments of the graph's start destination.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.sybenia.android.neutron.skippableroadblock.commons.navigation.SkippableRoadblockArgument
import com.sybenia.android.neutron.skippableroadblock.tv.R
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.skippableroadblock.SkippableRoadblockFragmentNavigator
import javax.inject.Inject

class SkippableRoadblockTvFragmentNavigatorImpl @Inject constructor() :
    SkippableRoadblockFragmentNavigator {

    override fun show(
        deeplinkData: DeeplinkData?,
        fragmentManager: FragmentManager,
        containerViewId: Int
    ) {
        val navHostFragment = NavHostFragment.create(
            R.navigation.skippable_roadblock_tv_nav_graph,
            SkippableRoadblockArgument(deeplinkData).toSavedStateBundle()
        )
        val currentTransaction = fragmentManager.beginTransaction()
        // replace first removes any fragment already in containerViewId, and making the host the
        // primary navigation fragment lets it handle system Back for its own back stack. commit is
        // asynchronous, so the host is not yet attached when show returns.
        currentTransaction.replace(containerViewId, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()
    }
}
