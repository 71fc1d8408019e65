/*
 * Hosts the TV roadblock screen: on a fresh start the injected navigator is given the deeplink
 * data from this activity's argument and its fragment manager. The companion object is the creator
 * used to start this activity with a SkippableRoadblockArgument.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.ui

import android.os.Bundle
import com.sybenia.android.neutron.skippableroadblock.commons.navigation.SkippableRoadblockArgument
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.modulesapi.skippableroadblock.SkippableRoadblockFragmentNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SkippableRoadblockTvActivity : Hilt_SkippableRoadblockTvActivity() {
    @Inject
    lateinit var roadblockFragmentNavigator: SkippableRoadblockFragmentNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragments it already held.
        if (savedInstanceState == null) {
            roadblockFragmentNavigator.show(getArgument().deeplinkData, supportFragmentManager)
        }
    }

    companion object : ActivityCreator<SkippableRoadblockArgument>(SkippableRoadblockTvActivity::class)
}
