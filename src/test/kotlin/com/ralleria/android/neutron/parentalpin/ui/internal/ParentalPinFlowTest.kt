/*
 * Sets a new PIN through the ParentalPinActivity setup flow by typing it into the entry view and
 * clicking submit, twice. It then shows a verification dialog on a fresh host activity for each
 * candidate PIN and reads the title the dialog ends on. The 1234 entry gets the verification
 * error, while 4321 keeps the verification title. Before each test, Rx's main thread scheduler is
 * pointed at the main looper, so posted work runs when the test idles that looper.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal

import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.R
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinDialogArgument
import com.ralleria.android.neutron.parentalpin.internal.ui.ParentalPinDialogFragment
import com.ralleria.android.neutron.parentalpin.internal.ui.ParentalPinDialogViewModel
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The PIN flow screen through the real app sets a new parental PIN (typed twice), and the PIN
 * dialog then takes that PIN and refuses the one it had before.
 */
@RunWith(RobolectricTestRunner::class)
class ParentalPinFlowTest {

    @Before
    fun postToThisMainLooper() = RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

    @After
    fun resetRx() = RxAndroidPlugins.reset()

    @Test
    fun aPinSetThroughTheFlowIsThePinTheDialogAsksFor() {
        val app = RuntimeEnvironment.getApplication()
        val flow = Robolectric.buildActivity(ParentalPinActivity::class.java, ParentalPinActivity.createIntent(app, ParentalPinFlowType.PIN_SETUP))
            .setup().get()
        // The first pass enters the new PIN and the second confirms it; idling after each click
        // runs the posted work before the next entry.
        repeat(2) {
            flow.findViewById<EditText>(com.ralleria.android.neutron.parentalpin.ui.R.id.parental_pin_entry).setText("4321")
            flow.findViewById<android.view.View>(com.ralleria.android.neutron.parentalpin.ui.R.id.parental_pin_submit).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The activity finishes once the confirmation has gone through.
        assertTrue(flow.isFinishing)

        // 1234 now ends on the error while 4321 keeps the verification title, which shows the
        // stored PIN was replaced by the one set above.
        assertEquals(R.string.parental_pin_verification_error, dialogTitleAfter("1234"))
        assertEquals(R.string.parental_pin_verification_title, dialogTitleAfter("4321"))
    }

    /** Shows the PIN dialog (as playback does) on an activity of the app and enters [pin]. */
    private fun dialogTitleAfter(pin: String): Int? {
        // Built without a flow intent, the activity serves here only as a host with a fragment
        // manager.
        val host = Robolectric.buildActivity(ParentalPinActivity::class.java).setup().get()
        val dialog = ParentalPinDialogFragment.newInstance(ParentalPinDialogArgument(ParentalPinFlowType.PIN_VERIFICATION))
        // The tag is the same one the playback test looks up for this dialog.
        dialog.show(host.supportFragmentManager, "parentalPinDialogTag")
        // Idling commits the show transaction, so the dialog is attached before ViewModelProvider
        // asks it for its view model.
        shadowOf(Looper.getMainLooper()).idle()
        return ViewModelProvider(dialog)[ParentalPinDialogViewModel::class.java].run {
            // Keeps the title LiveData active so that its value is current when it is read.
            dialogTitle.observeForever { }
            pinEntry.value = pin
            onSubmitButtonClicked()
            // Runs the verification's posted work before the title is read.
            shadowOf(Looper.getMainLooper()).idle()
            dialogTitle.value
        }
    }
}
