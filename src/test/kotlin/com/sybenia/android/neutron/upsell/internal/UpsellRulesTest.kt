/*
 * Builds the upsell view model by hand from real network repositories pointed at a local
 * BackendServer, with a tracker and a page-view reporter that drop everything, and records every
 * navigation direction it emits. Before each test, Rx schedulers and the arch task executor are
 * made synchronous; after each test they are reset, so zone loads and LiveData posts run on the
 * calling thread. LiveData is read by polling await. The tests check the served text, the buttons
 * chosen from the zone's links, the error dialog path, and start-up through the activity. The
 * server starts once for the class and stops after it.
 */
package com.sybenia.android.neutron.upsell.internal

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.quadafen.playplex.data.network.ApiFactory
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.data.repository.AppConfigurationRepositoryImpl
import com.quadafen.playplex.data.repository.TemplateZoneRepositoryImpl
import com.quadafen.playplex.domain.model.TemplateZoneType
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.domain.usecase.internal.GetTemplateZoneUseCaseImpl
import com.ralleria.android.neutron.modulesapi.dialog.ConfirmationDialogEvent
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.upsell.UpsellArguments
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.shared.android.device.DeviceInfo
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import stubs.server.BackendServer

/**
 * The upsell screen shows the template zone the backend stand-in serves, picks its buttons by the link rules,
 * and closes after the error dialog when the zone cannot be loaded.
 */
@RunWith(RobolectricTestRunner::class)
class UpsellRulesTest {

    /**
     * The view model listens on this bus for the dialog's answer, and the error test sends the
     * positive click through this same instance.
     */
    private val dialogs = DialogEventBusEmitter()
    /**
     * Every direction from navEvent, in emission order; tests index into it, so that order
     * matters.
     */
    private val directions = mutableListOf<UpSellNavDirection>()

    /**
     * The API factory and the configuration repository get the same URL, so passing a broken URL
     * makes the zone load fail, which the error test relies on.
     */
    private fun upsell(configurationUrl: String) = UpsellViewModel(
        TemplateZoneType.MASSIVE_UPSELL_EXIT,
        GetTemplateZoneUseCaseImpl(
            ApiFactory(object : ConfigurationUrlProvider {
                override val configurationUrl = configurationUrl
            }).create().let { api ->
                TemplateZoneRepositoryImpl(api, AppConfigurationRepositoryImpl(api, object : ConfigurationUrlProvider {
                    override val configurationUrl = configurationUrl
                }))
            }
        ),
        dialogs,
        UpSellReporter(object : Tracker() {
            // Reports are dropped because these tests check navigation, not tracking.
            override fun report(report: Report) = Unit
        }),
        object : ErrorDrawableCreator {
            override fun create() = ColorDrawable()
        },
        RuntimeEnvironment.getApplication(),
        PageViewLifecycleDetector(),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter::class.java)) { _, _, _ -> null }
            as com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter,
        DeviceInfo(RuntimeEnvironment.getApplication())
    ).apply { navEvent.observeForever { directions += it } }

    /**
     * An empty observer makes the LiveData active, then the value is polled for up to five
     * seconds; value!! throws a null-pointer error if nothing arrived in time.
     */
    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        val deadline = System.currentTimeMillis() + 5_000
        while (value == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        return value!!
    }

    /** The zone arrives on a coroutine thread: its answer is taken there, as if that were the main thread. */
    @Before
    fun answerWhereTheZoneArrives() {
        // trampoline runs each Rx task on the thread that schedules it, so IO and main-thread work
        // both happen inline.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // With isMainThread true and posts run at once, a value set from a coroutine thread is
        // visible immediately instead of waiting for a main looper that nothing drives.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        // A null delegate puts the default executor back, so later tests get normal threading.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun theServedZoneFillsTheScreenAndItsLinksTheButtons() {
        val upsell = upsell(server.configurationUrl())
        assertEquals("Keep watching", upsell.title.await())
        assertEquals("Subscribe to watch every episode without ads.", upsell.subTitle.await())
        assertEquals("Plans start at 4.99 a month.", upsell.description.await())
        // No link of the device's own type: the promo is the first link with an address, "no thanks" the first without.
        assertEquals("Subscribe now", upsell.textButtonTryPromo.await())
        assertEquals("Maybe later", upsell.textButtonNoThanks.await())

        upsell.onPromoPressed()
        upsell.onNotThanksPressed()
        // The promo direction is first because onPromoPressed ran first, and its url ends with the
        // served link's path.
        assertTrue((directions[0] as UpSellNavDirection.NavigateToPromo).url!!.endsWith("/subscribe"))
        assertEquals(UpSellNavDirection.PreviousScreen, directions[1])
    }

    @Test
    fun aZoneThatDoesNotLoadShowsTheErrorDialogAndItsOkCloses() {
        // Replacing the config path makes the configuration request miss, so the zone cannot be
        // loaded.
        val upsell = upsell(server.configurationUrl().replace("/appconfig", "/nothing-here"))
        // An observer on loading keeps that LiveData active while the test waits for a direction.
        upsell.loading.observeForever { }
        val deadline = System.currentTimeMillis() + 5_000
        while (directions.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // single also fails if the failure produced more than one direction before the dialog was
        // answered.
        val error = directions.single() as UpSellNavDirection.ErrorDialog
        // The dialog starts listening just after it opens, on the thread the zone's answer came on.
        while (directions.size == 1 && System.currentTimeMillis() < deadline) {
            // The click is sent under the dialog's own tag and resent every 10 ms until a second
            // direction arrives, which covers the gap before the listener attaches; the shared
            // deadline bounds the loop.
            dialogs.sendEvent(error.dialogConfig.tag, ConfirmationDialogEvent.PositiveButtonClickedEvent)
            Thread.sleep(10)
        }
        // Exactly two directions: the dialog, then PreviousScreen from its OK.
        assertEquals(listOf(error, UpSellNavDirection.PreviousScreen), directions)
    }

    @Test
    fun theScreenStartsThroughTheAppAndArgumentsNamingNoTemplateShowTheExitUpsell() {
        // This is set before the activity is built so that the app's DI points at the local
        // server; stopServer clears it.
        System.setProperty("playplex.configuration.url", server.configurationUrl())
        val app = RuntimeEnvironment.getApplication()
        // Default UpsellArguments name no template, and the expected title is the same one the
        // hand-built exit-upsell view model shows.
        val intent = Intent(app, UpsellActivity::class.java).withArgument(UpsellArguments())
        val activity = Robolectric.buildActivity(UpsellActivity::class.java, intent).setup().get()

        val fragment = activity.supportFragmentManager.fragments.single { it is UpsellFragment }
        assertEquals("Keep watching", ViewModelProvider(fragment)[UpsellViewModel::class.java].title.await())
    }

    companion object {
        /**
         * Started once when the companion loads and shared by all three tests; configurationUrl()
         * is derived from it.
         */
        private val server = BackendServer(BackendServer.loadCatalogue()).apply { start(0) }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("playplex.configuration.url")
        }
    }
}
