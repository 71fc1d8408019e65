/*
 * Boots TvMainActivity with the debug property set and a local BackendServer supplying the
 * configuration. It navigates the main nav host to the settings graph, clicks the clickable
 * ancestor of the "Developer settings" text and checks the activity that starts. It then launches
 * TvDevSettingsActivity from that intent, compares its list with the rows of its view model,
 * clicks the picture-in-picture toggle, and reads the setting back through the main activity's
 * config provider. The companion starts the server and sets both system properties when the class
 * is loaded, before any activity reads them. It stops the server and clears the debug property
 * after all tests.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.grownups.tv.R
import com.ralleria.android.neutron.grownups.tv.awaitMain
import com.ralleria.android.neutron.grownups.tv.config.NeutronTvLocalConfig
import com.ralleria.playplex.tv.dev.settings.internal.items.ToggleItemViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * A debug run of the real application: the settings tab of the main screen offers the developer
 * settings, which open with their rows; a switch turned there (picture-in-picture) is what the
 * main screen's picture-in-picture config reads from then on.
 */
@RunWith(RobolectricTestRunner::class)
class DevSettingsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun settingsTabOpensTheDevSettingsWhosePictureInPictureSwitchTheAppReads() {
        val main = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments()))
            .setup().get()
        // The nav host is a child of one of the activity's top-level fragments, so each of their
        // child managers is searched; firstNotNullOf throws if none holds it.
        val host = main.supportFragmentManager.fragments
            .firstNotNullOf { it.childFragmentManager.findFragmentById(R.id.nav_host_fragment) } as NavHostFragment
        host.navController.navigate(R.id.settings_nav_graph)
        // A lambda, so each call searches the current view tree; the entry only appears once
        // navigation has finished.
        val entry = { shownTexts(main.window.decorView).firstOrNull { it.text.toString() == "Developer settings" } }
        awaitMain { entry() != null }
        // The text view itself may have no click listener, so its parents are walked upward and
        // the first one with a listener is clicked; first throws if none has one.
        generateSequence<View>(entry()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TvDevSettingsActivity::class.java.name, intent.component?.className)

        val devSettings = Robolectric.buildActivity(TvDevSettingsActivity::class.java, intent).setup().get()
        val list = devSettings.findViewById<RecyclerView>(R.id.recycler_view)
        awaitMain { list.childCount > 0 }
        // The app's facts head the list; every row of the view model is in it.
        assertEquals(listOf("App Info", "App name"), shownTexts(list).take(2).map { it.text.toString() })
        // ViewModelProvider returns the same TvDevSettingsViewModel instance the activity holds
        // for this owner, so these are the rows the adapter shows.
        val rows = devSettings.viewModels()
        assertEquals(rows.size, list.adapter?.itemCount)

        // The setting starts off before the switch is touched.
        assertEquals(false, main.pictureInPictureConfigProvider.pictureInPictureEnabled)
        val pip = rows.indexOfFirst { it is ToggleItemViewModel && it.name == "Enable picture-in-picture" }
        // A row has a view holder only once it is bound, so the list is scrolled to it first.
        list.scrollToPosition(pip)
        awaitMain { list.findViewHolderForAdapterPosition(pip) != null }
        val row = list.findViewHolderForAdapterPosition(pip)!!.itemView
        // Clicking the row, not the switch, toggles the switch.
        row.performClick()
        awaitMain { row.findViewById<SwitchCompat>(R.id.setting_switch).isChecked }
        assertEquals(true, row.findViewById<SwitchCompat>(R.id.setting_switch).isChecked)
        // The main activity's provider sees the change made in the other activity.
        assertEquals(true, main.pictureInPictureConfigProvider.pictureInPictureEnabled)
    }

    private fun TvDevSettingsActivity.viewModels() =
        ViewModelProvider(this)[TvDevSettingsViewModel::class.java].items

    /**
     * Depth-first in child order; hidden views are skipped together with everything under them,
     * and text views with blank text are skipped.
     */
    private fun shownTexts(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        /**
         * Runs when the class is initialized, before any test builds an activity. The property is
         * taken from the started server's configurationUrl(), so the app reads whatever address it
         * got.
         */
        init {
            server.start(0)
            System.setProperty("playplex.configuration.url", server.configurationUrl())
            System.setProperty(NeutronTvLocalConfig.DEBUG_PROPERTY, "true")
        }

        @JvmStatic
        @AfterClass
        fun stopServerAndDebugBuild() {
            server.stop()
            System.clearProperty(NeutronTvLocalConfig.DEBUG_PROPERTY)
        }
    }
}
