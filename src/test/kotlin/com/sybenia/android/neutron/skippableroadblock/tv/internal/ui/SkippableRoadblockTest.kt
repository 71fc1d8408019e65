/*
 * Starts the roadblock activity from its own intent, with an argument carrying no deep link, and
 * finds its fragment among the nav host's children. It then presses continue-to-browse on that
 * fragment's view model. After one idle of the main looper, so that posted navigation runs, it
 * checks that the activity's next started intent names the TV main screen.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.ui

import androidx.lifecycle.ViewModelProvider
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.sybenia.android.neutron.skippableroadblock.commons.navigation.SkippableRoadblockArgument
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The skippable roadblock starts through the app; leaving it to browse, with no deep link to follow, opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class SkippableRoadblockTest {

    @Test
    fun continuingToBrowseWithoutADeepLinkOpensTheMainScreen() {
        val intent = SkippableRoadblockTvActivity.createIntent(RuntimeEnvironment.getApplication(), SkippableRoadblockArgument(null))
        val activity = Robolectric.buildActivity(SkippableRoadblockTvActivity::class.java, intent).setup().get()
        // single fails the test if the nav host holds no roadblock fragment or more than one.
        val roadblock = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .single { it is SkippableRoadblockTvFragment }

        ViewModelProvider(roadblock)[SkippableRoadblockTvViewModel::class.java].onContinueToBrowsePressed()
        ShadowLooper.idleMainLooper()
        assertEquals(TvMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
