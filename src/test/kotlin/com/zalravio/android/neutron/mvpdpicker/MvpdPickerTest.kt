/*
 * Hosts MvpdPickerFragment inside LicensesActivity, which serves only as a container, with the
 * configuration URL pointing at a BackendServer started when the class loads. Rx schedulers run
 * inline for each test and are reset afterwards, so the provider list has loaded once the fragment
 * is committed and the looper idles. The test reads the provider rows as text, clicks one, and
 * inspects the activity started for result.
 */
package com.zalravio.android.neutron.mvpdpicker

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdActionType
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.foss.ui.internal.LicensesActivity
import com.ralleria.playplex.tv.auth.mvpd.internal.AuthMvpdResultContract
import com.ralleria.playplex.tv.auth.mvpd.internal.TvAuthMvpdActivity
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
 * The TV provider picker through the app's component, in an activity of the app (nothing in the
 * first commit opens it yet): it lists the backend stand-in's top providers, and picking one goes on
 * to the TV provider sign-in's activation step.
 */
@RunWith(RobolectricTestRunner::class)
class MvpdPickerTest {

    @Before
    fun runCallsInLine() {
        // Trampoline runs the provider request and its result on the test thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun listsTheTopProvidersAndAPickOpensTheActivationStep() {
        val activity = Robolectric.buildActivity(LicensesActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, replacing the activity's content view.
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, MvpdPickerFragment.newInstance(MvpdPickerArgument()))
            .commitNow()
        // Runs the work the fragment posted to the main looper, such as showing the loaded rows.
        shadowOf(Looper.getMainLooper()).idle()

        val row = activity.findViewById<LinearLayout>(PickerR.id.mvpdProvidersGrid)
        // Each child of the row is expected to be a TextView, read in display order.
        val names = (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Provider One", "Provider Two"), names)

        // Clicks the second provider.
        row.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The click must start an activity for result, and its intent carries both the target and
        // the action.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(TvAuthMvpdActivity::class.java.name, started.component?.className)
        // The action extra, read as a parcelable, must be AUTH.
        assertEquals(AuthMvpdActionType.AUTH, started.getParcelableExtra<AuthMvpdActionType>(AuthMvpdResultContract.MVPD_ACTION_KEY))
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            // Started before configurationUrl is read, so the property gets the running server's
            // URL.
            server.start(0)
            System.setProperty("playplex.configuration.url", server.configurationUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
