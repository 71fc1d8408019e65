package com.ralleria.android.tv.deviceconcurrency.internal

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.grownups.tv.R
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyAdapterUiHolder
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyAdapterUiLayoutIdHolder
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel
import com.sybenia.android.neutron.deviceconcurrency.internal.DeviceConcurrencyManagerImpl
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.util.OperationResult
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** The device list (the account's stream limit): the signed-in account's devices from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceListTest {

    @Test
    fun thePickedDevicesAreSignedOutOfTheAccount() {
        val authSuite = AuthSuite()
        authSuite.signIn("viewer@example.test", "Correct-horse1").blockingGet()
        val manager = DeviceConcurrencyManagerImpl(authSuite, Tracker())
        val ui = DeviceConcurrencyAdapterUiHolder(1, DeviceConcurrencyAdapterUiLayoutIdHolder(2, 3))
        // Each call asks the backend again, so calling it after the removal shows the server's
        // current list; a non-success result fails the cast.
        fun devices() = (manager.getAllLoggedInDeviceList().blockingGet() as OperationResult.Success).data.devices

        val rows = manager.createDeviceAdapterItems(devices(), ui).map { it.bindableItem as DeviceListItemViewModel }
        assertEquals(listOf("Living room TV", "Bedroom TV", "Tablet"), rows.map { it.deviceName })
        // No row has been picked yet, so removal is not allowed.
        assertFalse(manager.canRemoveDevices())
        // Picking a row twice takes it out again.
        rows[2].updateSelectedDevices()
        // The second pick of the Tablet row cancels the first, which leaves only Bedroom TV
        // picked.
        rows[2].updateSelectedDevices()
        rows[1].updateSelectedDevices()
        // A single picked row is enough to allow removal.
        assertTrue(manager.canRemoveDevices())

        // Only the picked row is removed: the next listing keeps the living-room and tablet
        // devices, and no selection remains.
        assertEquals(OperationResult.Success(Unit), manager.removeSelectedDevices(DeviceConcurrencyInitiatedScreen.SettingsScreen).blockingGet())
        assertEquals(listOf("device-living-room", "device-tablet"), devices().map { it.deviceId })
        assertFalse(manager.canRemoveDevices())
    }

    @Test
    fun fromTheSettingsTheListIsTheManageDevicesPage() {
        // Through the app's DI, with nobody signed in to the app's auth SDK: the page, without devices.
        val intent: Intent = DeviceListActivity.createIntent(
            RuntimeEnvironment.getApplication(), DeviceConcurrencyInitiatedScreen.SettingsScreen
        )
        // setup() creates, starts, resumes and shows the activity; idling the main looper
        // afterwards runs whatever its loading posted.
        val activity = Robolectric.buildActivity(DeviceListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Manage devices", activity.findViewById<TextView>(R.id.device_list_header).text.toString())
        assertEquals("Devices signed in: 0", activity.findViewById<TextView>(R.id.device_list_logged_in_message).text.toString())
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            // start(0) returns the server's base URL; the property is set here, while the
            // companion object is initialized, before any test.
            System.setProperty("playplex.configuration.url", server.start(0) + "/api/v1/appconfig")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("playplex.configuration.url")
        }
    }
}
