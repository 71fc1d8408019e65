/*
 * Exercises the age gate two ways against a local BackendServer whose configuration address the
 * companion sets before any test. ageGate builds a fresh AgeGateViewModel by hand from the
 * application's Hilt components. submit types a year digit by digit, confirms it and waits for one
 * navigation event. Failed tries count across separately built view models, so the lockout
 * outlives each one. The second test instead starts AgeGateActivity with arguments and checks that
 * it starts the next intent and finishes.
 */
package com.ralleria.android.neutron.agegate

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.quadafen.playplex.tv.modulesapi.keyboard.NumberKeyEvent
import com.ralleria.android.neutron.grownups.tv.NeutronTvApplication
import com.ralleria.android.neutron.grownups.tv.NeutronTvApplication_HiltComponents
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.playplex.tv.agegate.internal.AgeGateActivity
import com.ralleria.playplex.tv.agegate.internal.AgeGateArguments
import com.ralleria.playplex.tv.agegate.internal.AgeGateDestination
import com.ralleria.playplex.tv.agegate.internal.AgeGateViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import java.util.Calendar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.BackendServer

/** The age gate of the app's graph checks a birth year against the configuration's age and locks after failed tries. */
@RunWith(RobolectricTestRunner::class)
class AgeGateCheckTest {

    /** The age gate's view model as Hilt's view-model factory builds it for an activity. */
    private fun ageGate(): AgeGateViewModel {
        // The cast fails unless the test application is NeutronTvApplication.
        val app = RuntimeEnvironment.getApplication() as NeutronTvApplication
        val singleton = app.generatedComponent() as NeutronTvApplication_HiltComponents.SingletonC
        // SavedStateHandleHolder's CreationExtras constructor is opened by reflection and called
        // with null extras, which gives the retained component builder the holder it needs.
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(null)
        // The chain runs singleton, then activity-retained, then activity, then view-model
        // components, each built from the one before. Every call builds a new set of components.
        val retained = singleton.retainedComponentBuilder().savedStateHandleHolder(holder).build()
            as NeutronTvApplication_HiltComponents.ActivityRetainedC
        // A plain ComponentActivity that has been set up is enough to serve as the activity
        // component's bound activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val activityComponent = retained.activityComponentBuilder().activity(activity).build()
            as NeutronTvApplication_HiltComponents.ActivityC
        // A new empty SavedStateHandle and retained lifecycle are passed in, so no state carries
        // over between view models through these.
        val viewModelComponent = activityComponent.viewModelComponentBuilder
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        // Hilt's map is keyed by the view model's class name; getValue throws if AgeGateViewModel
        // is not in it.
        return (viewModelComponent as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap
            .getValue(AgeGateViewModel::class.java.name).get() as AgeGateViewModel
    }

    /** Enters [year] and confirms it; the screen the age gate then goes to, if any. */
    private fun AgeGateViewModel.submit(year: Int): AgeGateDestination? {
        val destinations = mutableListOf<AgeGateDestination>()
        // Each navigation event is recorded so that the loop below can return it.
        navigationEvent.observeForever { destinations += it }
        // An observer keeps confirmButtonEnabled active while the digits are typed.
        confirmButtonEnabled.observeForever { }
        // Each decimal digit of the year becomes one NumberKeyEvent, left to right, marked as
        // on-screen input.
        year.toString().forEach { handleKeyEvent(NumberKeyEvent(it.digitToInt(), fromPhysicalKeyboard = false)) }
        onConfirmButtonClicked()
        // Waits up to 100 rounds of looper idling with a 20 ms sleep after each. single fails if
        // two events arrived together; null means no navigation happened, which is the answer to a
        // wrong year before lockout.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (destinations.isNotEmpty()) return destinations.single()
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Years are taken relative to the current year, so each submitted age stays fixed whenever the
     * test runs.
     */
    private val thisYear = Calendar.getInstance().get(Calendar.YEAR)

    @Test
    fun anAdultPassesAndAChildIsLockedOutAfterThreeTries() {
        // The catalogue's configuration sets the age gate's age to 18.
        assertEquals(AgeGateDestination.SUCCESS_DESTINATION, ageGate().submit(thisYear - 18))

        // Two failed tries give no navigation. The third, at 648, goes to the lockout error, so
        // lockout comes on the third failure, counted across separate view models.
        assertNull(ageGate().submit(thisYear - 17))
        assertNull(ageGate().submit(thisYear - 10))
        assertEquals(AgeGateDestination.AGE_GATE_LOCKOUT_ERROR_DESTINATION, ageGate().submit(thisYear - 12))
        // Locked: even an adult's year no longer passes, and the gate opens on its lockout error.
        assertEquals(AgeGateDestination.AGE_GATE_LOCKOUT_ERROR_DESTINATION, ageGate().submit(thisYear - 40))
        // A fresh view model, with no input at all, reports the lockout as soon as its view
        // resumes.
        val gate = ageGate()
        val destinations = mutableListOf<AgeGateDestination>()
        gate.navigationEvent.observeForever { destinations += it }
        gate.onViewResume()
        assertEquals(listOf(AgeGateDestination.AGE_GATE_LOCKOUT_ERROR_DESTINATION), destinations)
    }

    @Test
    fun theScreenStartsThroughTheAppAndAnAdultGoesOnToItsNextScreen() {
        val app = RuntimeEnvironment.getApplication()
        // An action-only intent serves as the next screen; only its action is checked below.
        val next = Intent("next-screen")
        val intent = Intent(app, AgeGateActivity::class.java)
            .withArgument(AgeGateArguments(next, SourceComponent.Onboarding))
        val activity = Robolectric.buildActivity(AgeGateActivity::class.java, intent).setup().get()

        // The activity's own view model, as its screen sees it; its answer goes to the activity's navigator.
        val gate = ViewModelProvider(activity)[AgeGateViewModel::class.java].apply { confirmButtonEnabled.observeForever { } }
        (thisYear - 30).toString().forEach { gate.handleKeyEvent(NumberKeyEvent(it.digitToInt(), fromPhysicalKeyboard = false)) }
        // The confirmation's navigation happens asynchronously, so the loop idles the looper while
        // waiting for it.
        gate.onConfirmButtonClicked()
        // Always runs all 100 rounds, sleeping only while the activity is not yet finishing.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (!activity.isFinishing) Thread.sleep(20)
        }
        // The activity starts the intent it was given as its next screen.
        assertEquals("next-screen", shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())
        /**
         * start returns the base address, and the configuration address is that base plus the
         * appconfig path.
         */
        private val base = server.start(0).also {
            System.setProperty("playplex.configuration.url", "$it/api/v1/appconfig")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Clearing the property after stopping keeps this server's address from reaching later
            // test classes.
            server.stop()
            System.clearProperty("playplex.configuration.url")
        }
    }
}
