/*
 * Drives the provider picker fragment inside a host activity against a backend server that the
 * companion object starts once for the class. Rx work is made synchronous before each test, so
 * that every idle of the main looper finishes the lookups. The test then types a query, reads the
 * result rows, clicks the first one and checks which activity was launched.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.search

import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.foss.ui.internal.LicensesActivity
import com.ralleria.playplex.tv.auth.mvpd.internal.TvAuthMvpdActivity
import com.zalravio.android.neutron.mvpdpicker.MvpdPickerArgument
import com.zalravio.android.neutron.mvpdpicker.ui.MvpdPickerFragment
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import com.zalravio.android.neutron.mvpdpicker.ui.R as PickerR

/**
 * The provider search in the TV provider picker, through the app's component: typed text finds the
 * backend stand-in's providers by name (also those the picker does not list first), and picking a
 * found one goes on to the TV provider sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class MvpdSearchTest {

    @Before
    fun runCallsInLine() {
        // Io work runs on the calling thread, so provider lookups finish inside the looper idle
        // instead of on a thread the test never waits for.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        // Restores the default schedulers so later test classes do not inherit the trampoline.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aTypedNameFindsItsProviderAndAPickSignsInWithIt() {
        val activity = Robolectric.buildActivity(LicensesActivity::class.java).setup().get()
        // commitNow attaches the fragment's view at once, so the picker's search views can be
        // found on the activity right after.
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, MvpdPickerFragment.newInstance(MvpdPickerArgument()))
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // "three" matches only the name "Provider Three", so exactly one row is expected.
        activity.findViewById<EditText>(PickerR.id.mvpdSearchInput).setText("three")
        shadowOf(Looper.getMainLooper()).idle()

        val results = activity.findViewById<LinearLayout>(PickerR.id.mvpdSearchResults)
        // Each result row is read as a TextView; any other kind of child would fail the cast.
        assertEquals(listOf("Provider Three"), (0 until results.childCount).map { (results.getChildAt(it) as TextView).text.toString() })

        results.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The pick starts the provider sign-in for a result; if nothing was started, the intent
        // read throws instead of failing the assert.
        assertEquals(TvAuthMvpdActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            // Port 0 lets the system choose a free port. Setting the property here, before any
            // test runs, lets AuthSuite.defaultServerUrl take the part before its last '/' as the
            // API base.
            server.start(0)
            System.setProperty("playplex.configuration.url", server.configurationUrl())
        }

        /**
         * JvmStatic is needed so JUnit finds the companion's AfterClass method as a static one.
         */
        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
