package com.quadafen.playplex.tv.hub.internal

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.tv.hub.R
import com.quadafen.playplex.tv.hub.databinding.TvNavigationItemBinding
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavBarFragment
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavigationViewModel
import com.quadafen.playplex.tv.navigation.TvMode
import com.ralleria.android.neutron.commons.utils.createIntent
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import com.ralleria.android.neutron.commons.R as CommonsR
import com.ralleria.android.neutron.grownups.tv.R as AppR

/**
 * The main screen through the real application and its Dagger component: TvMainActivity is drawn
 * with the top menu, whose tabs show the flavor's sections in menu order; the home graph's start
 * destination marks its tab active, a section's destination moves the mark, and a destination of no
 * section hides the menu off the screen.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun mainScreenShowsTheTopMenusTabsAndMarksTheShownOne() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments())).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val row = activity.findViewById<RecyclerView>(R.id.top_navigation_items)
        val tabs = (0 until row.childCount).map { DataBindingUtil.getBinding<TvNavigationItemBinding>(row.getChildAt(it))!!.title }
        // The flavor has search on, live TV off the bar and the privacy section on.
        assertEquals(listOf("Home", "Search", "Settings", "Privacy"), tabs.map { it.text.toString() })
        assertEquals(listOf(View.VISIBLE), tabs.map { it.visibility }.distinct())

        val topNavBar = activity.supportFragmentManager.fragments.filterIsInstance<TopNavBarFragment>().single()
        val viewModel = ViewModelProvider(topNavBar)[TopNavigationViewModel::class.java]
        assertEquals(listOf(TvMode.Home), viewModel.navigationList.filter { it.active.value == true }.map { it.mode })
        viewModel.onDestinationChanged(CommonsR.id.settings_fragment)
        assertEquals(true, viewModel.topNavVisible.value)
        assertEquals(listOf(TvMode.Settings), viewModel.navigationList.filter { it.active.value == true }.map { it.mode })
        viewModel.onDestinationChanged(0)
        assertEquals(false, viewModel.topNavVisible.value)
        // The hidden menu slides up by its whole height, off the screen.
        val header = activity.findViewById<View>(AppR.id.top_navigation_container)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(-header.height.toFloat(), header.translationY)

        // Closed, so that the home's loads still in flight post nothing into the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            server.start(0)
            System.setProperty("playplex.configuration.url", server.configurationUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
