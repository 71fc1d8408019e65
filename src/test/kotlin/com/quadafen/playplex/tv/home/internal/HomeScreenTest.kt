package com.quadafen.playplex.tv.home.internal

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.tv.home.internal.contentrows.HomeViewModel
import com.quadafen.playplex.tv.modulesapi.policy.PolicyScreenType
import com.quadafen.playplex.tv.policy.internal.TvPolicyActivity
import com.quadafen.playplex.tv.policy.internal.TvPolicyArguments
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.grownups.tv.R
import com.quadafen.playplex.data.network.ApiFactory
import com.quadafen.playplex.data.repository.UniversalItemRepositoryImpl
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.cards.UniversalItemProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import kotlinx.coroutines.runBlocking
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The home screen through the real application: the main graph's start destination, injected by
 * the app's component in a Hilt activity, loads the backend stand-in's home rows in their order, and
 * a click on a series card leads to its details (the main graph's ContainerDetailFragment).
 * (Its host stays hidden: the rows' views wait for their bindings, see README "Home".)
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    /** Other tests leave Rx's main thread scheduler on another looper; this one posts to this test's. */
    @Before
    fun postToThisMainLooper() = RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

    @After
    fun resetRx() = RxAndroidPlugins.reset()

    @Test
    fun homeLoadsTheStandInsRowsAndASeriesCardOpensItsDetails() {
        System.setProperty("playplex.configuration.url", server.configurationUrl())
        val app = RuntimeEnvironment.getApplication()
        val intent = TvPolicyActivity.createIntent(app, TvPolicyArguments(PolicyType.PRIVACY_POLICY, null, PolicyScreenType.DEFAULT))
        val activity = Robolectric.buildActivity(TvPolicyActivity::class.java, intent).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId(); visibility = View.GONE }
        activity.setContentView(container)
        val host = NavHostFragment.create(R.navigation.nav_graph)
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()

        val home = host.childFragmentManager.fragments.single() as HomeFragment
        val rows = ViewModelProvider(home)[HomeViewModel::class.java].rows
        awaitMain { rows.value.orEmpty().isNotEmpty() }
        assertEquals(listOf("Featured", "Popular Series", "New Episodes", "Live TV"), rows.value!!.map { it.module.title })

        val popular = rows.value!![1].module
        val series = runBlocking { UniversalItemRepositoryImpl(api).getUniversalItem("$base/api/v1/items/harbour-lights") }
        val card = object : ItemViewModel, UniversalItemProvider {
            override val layoutId = 0
            override val variableId = 0
            override val universalItem: UniversalItem = series
        }
        ViewModelProvider(home)[HomeViewModel::class.java].onItemClicked(0, card, popular.dataSource, popular, null)
        awaitMain { host.navController.currentDestination?.id == R.id.container_detail_fragment }
        assertEquals(R.id.container_detail_fragment, host.navController.currentDestination?.id)
    }

    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private val api = ApiFactory(object : ConfigurationUrlProvider { override val configurationUrl = server.configurationUrl() }).create()

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())
        private val base = server.start(0)

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
