package com.quadafen.playplex.tv.live.internal

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.quadafen.playplex.tv.live.databinding.TvFragmentLiveBinding
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.grownups.tv.R
import com.ralleria.android.neutron.grownups.tv.awaitMain
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/** The live TV tab of the main screen: its layout binds (with its auth and player includes) and lists the channels. */
@RunWith(RobolectricTestRunner::class)
class LiveTvTabTest {

    @Test
    fun liveTabBindsItsScreenAndListsTheChannels() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments()))
            .setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?: main.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentById(R.id.nav_host_fragment) }
        (host as NavHostFragment).navController.navigate(R.id.live_tv_nav_graph)
        val live = { host.childFragmentManager.primaryNavigationFragment as? LiveTvFragment }
        awaitMain { live()?.view != null }

        val binding = DataBindingUtil.getBinding<TvFragmentLiveBinding>(live()!!.requireView())
        assertNotNull(binding)
        val row = (binding!!.root as android.view.ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
        }
        awaitMain { (row.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, row.adapter?.itemCount)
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
