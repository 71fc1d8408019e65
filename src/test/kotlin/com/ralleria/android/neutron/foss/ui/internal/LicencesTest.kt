/*
 * Drives the policy navigator's third-party-software route from a bare host activity and captures
 * the intent it starts. LicensesActivity is then built from that intent. Its list is compared with
 * the licenses.json asset, and clicking the first row must show that library's licence name and
 * text.
 */
package com.ralleria.android.neutron.foss.ui.internal

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.tv.modulesapi.policy.PolicyScreenType
import com.quadafen.playplex.tv.policy.internal.navigator.TvPolicyNavigatorImpl
import com.ralleria.android.neutron.foss.ui.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The policy navigator's third-party-software route opens the licences screen, which (through the
 * app's component) lists the libraries of the licenses.json asset; a picked one shows its licence.
 */
@RunWith(RobolectricTestRunner::class)
class LicencesTest {

    @Test
    fun thirdPartySoftwareOpensTheLicencesOfTheShippedLibraries() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TvPolicyNavigatorImpl(host, FossNavigatorImpl(host))
            .showPolicy(PolicyType.THIRD_PARTY_SOFTWARE, null, PolicyScreenType.DEFAULT)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(LicensesActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(LicensesActivity::class.java, intent).setup().get()
        // Runs whatever the new screen posted to the main looper before the list is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        val json = JSONObject(activity.assets.open("licenses.json").bufferedReader().use { it.readText() })
        val libraries = json.getJSONArray("libraries")
        val list = activity.findViewById<RecyclerView>(R.id.licenses_list)
        // The expected count comes from the asset's "libraries" array, so the test follows the
        // shipped file rather than a fixed number.
        assertEquals(libraries.length(), list.adapter!!.itemCount)
        // Assumes each row of the list is a bare TextView.
        val first = list.getChildAt(0) as TextView
        assertEquals(libraries.getJSONObject(0).getString("name"), first.text.toString())

        first.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Depends on the asset's first library being under the Apache License 2.0.
        assertEquals("Apache License 2.0", activity.findViewById<TextView>(R.id.license_name).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.license_text).text.startsWith("Apache License"))
    }
}
