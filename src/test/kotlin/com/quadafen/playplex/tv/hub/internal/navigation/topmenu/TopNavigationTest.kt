package com.quadafen.playplex.tv.hub.internal.navigation.topmenu

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.tv.hub.databinding.TvNavigationItemBinding
import com.quadafen.playplex.tv.modulesapi.policy.PolicyScreenType
import com.quadafen.playplex.tv.navigation.TvMode
import com.quadafen.playplex.tv.policy.internal.TvPolicyActivity
import com.quadafen.playplex.tv.policy.internal.TvPolicyArguments
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.utils.createIntent
import com.sybenia.playplex.databinding.recycler.integrationapi.bindItemViewModels
import com.sybenia.playplex.databinding.recycler.integrationapi.bindLayoutManagerProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The main screen's tab row, built by the app's own Dagger graph (the view model comes from the
 * Hilt view-model map of an activity of the real application) and shown through its item layout:
 * the flavor's sections in menu order, each made visible once its title is laid out, and the
 * destination shown marks its tab active.
 */
@RunWith(RobolectricTestRunner::class)
class TopNavigationTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun tabRowShowsTheSectionsAndMarksTheShownOneActive() {
        val intent = TvPolicyActivity.createIntent(app, TvPolicyArguments(PolicyType.PRIVACY_POLICY, null, PolicyScreenType.DEFAULT))
        val activity = Robolectric.buildActivity(TvPolicyActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[TopNavigationViewModel::class.java]

        val row = RecyclerView(activity).apply {
            bindLayoutManagerProvider(viewModel.layoutManagerProvider)
            bindItemViewModels(viewModel.navigationList, false)
        }
        activity.setContentView(row)
        shadowOf(Looper.getMainLooper()).idle()

        val titles = (0 until row.childCount).map {
            DataBindingUtil.getBinding<TvNavigationItemBinding>(row.getChildAt(it))!!.title.text.toString()
        }
        // The flavor has search on, live TV off the bar and the privacy section on.
        assertEquals(listOf("Home navigation", "Search navigation", "Settings navigation", "Privacy navigation"), titles)
        assertTrue(viewModel.navigationList.all { it.ready.value == true })

        viewModel.onDestinationChanged(R.id.settings_fragment)
        assertEquals(true, viewModel.topNavVisible.value)
        assertEquals(listOf(TvMode.Settings), viewModel.navigationList.filter { it.active.value == true }.map { it.mode })
        // A destination of no section hides the row.
        viewModel.onDestinationChanged(0)
        assertEquals(false, viewModel.topNavVisible.value)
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
