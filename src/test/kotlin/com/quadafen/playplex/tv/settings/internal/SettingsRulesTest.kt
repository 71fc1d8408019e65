/*
 * Tests settings view models and dev settings built directly from hand-made collaborators, with no
 * activity. Robolectric supplies the application, its resources and the main looper. The fields
 * give each test a store build's dev settings, a feature configuration built from them, and a
 * recording click reporter that the menu and the legal document both write to. JUnit makes a new
 * instance per test, so the clicks list starts empty in each test. Each test then checks the
 * states and reports produced by the calls it makes, in the order it makes them.
 */
package com.quadafen.playplex.tv.settings.internal

import android.content.Context
import android.os.Looper
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.legal.LegalDocumentReport
import com.quadafen.playplex.settings.dev.ApiType
import com.quadafen.playplex.settings.dev.DebugDevSettings
import com.quadafen.playplex.settings.dev.ProductionDevSettings
import com.quadafen.playplex.tv.reporting.settings.TvSettingsSectionNameHolder
import com.quadafen.playplex.tv.settings.internal.items.ContentDisplayedInCurrentScreenItem
import com.quadafen.playplex.tv.settings.internal.items.SettingsItemMapper
import com.quadafen.playplex.tv.settings.internal.items.SettingsItemsFactory
import com.quadafen.playplex.tv.settings.internal.items.SettingsListReporter
import com.quadafen.playplex.tv.settings.internal.items.SettingsListViewModel
import com.ralleria.android.neutron.commons.configuration.MetadataProvider
import com.ralleria.android.neutron.grownups.tv.config.NeutronTvFlavorConfigImpl
import com.ralleria.android.neutron.grownups.tv.config.NeutronTvLocalConfig
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.tv.config.CompoundTvFeaturesConfig
import com.ralleria.playplex.tv.dev.settings.internal.ProductionTvDevSettings
import com.sybenia.android.neutron.legal.reporting.LegalDocumentReporter
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.sybenia.shared.android.device.AndroidVersions
import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.datetime.CurrentTimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ConnectException

/** The settings menu's rules on this flavor, a legal document's states, and the dev settings' overrides. */
@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {

    /**
     * This is the Robolectric application, whose resources resolve the item texts and messages
     * asserted below.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a store build's dev settings. The same instance fills four of the feature
     * configuration's settings slots and serves as the store side of the dev-settings test.
     */
    private val storeSettings = ProductionDevSettings(app.resources)
    /**
     * The features combine the flavor's TV config, a holder that returns a default
     * AppConfiguration on each get, local config, hardware and Android version info, and the store
     * dev settings. These inputs decide which panes the menu lists.
     */
    private val features = CompoundTvFeaturesConfig(
        NeutronTvFlavorConfigImpl(MetadataProvider(app), NeutronTvLocalConfig()).tvConfig,
        object : ReferenceHolder<AppConfiguration> { override fun get() = AppConfiguration() },
        NeutronTvLocalConfig(), HardwareConfig(app), AndroidVersions(),
        storeSettings, ProductionTvDevSettings(app.resources), storeSettings, storeSettings, storeSettings
    )
    /**
     * Each navigation click is recorded as its page view and element. Metadata and destination are
     * dropped, because no test here checks them.
     */
    private val clicks = mutableListOf<Pair<EdenPageDataContract?, UiElement>>()
    /**
     * This reporter only records into clicks. It is shared by the settings menu's reporter and the
     * legal document's reporter.
     */
    private val clickReporter = object : NavigationClickedReporter {
        override fun fireNavigationClickedReport(
            pageView: EdenPageDataContract?, elementRef: UiElement, metadata: Metadata?, destinationPageView: EdenPageDataContract?
        ) { clicks += pageView to elementRef }
    }

    @Test
    fun menuListsThePanesAndReportsEachNewSelection() {
        // This section holder starts at "" and remembers only the last item written to it.
        val section = object : TvSettingsSectionNameHolder {
            var last = ""
            override fun updateLastClickedItem(clickedItem: String) { last = clickedItem }
            override fun retrieveLastClickedItem() = last
        }
        // This nav-id holder starts at null and keeps the last id set on it.
        val navIds = object : NavIdParamUpdater {
            var last: String? = null
            override val navId: String? get() = last
            override fun setNavId(navId: String) { last = navId }
        }
        // The menu builds its items from the factory at construction, so the assertions below can
        // read items and navEvent straight away.
        val menu = SettingsListViewModel(
            SettingsItemsFactory(ProductionTvDevSettings(app.resources), features, SettingsItemMapper()),
            CurrentTimeProvider(), SettingsListReporter(section, clickReporter), section, navIds
        )

        // A store build of this flavor: account first (and shown), then legal and help; no dev settings.
        assertEquals(
            listOf("Account", "Legal", "Help"),
            menu.items.map { it.text.get(app.resources).toString() }
        )
        // Constructing the menu already selects the first pane, Account, and records its name in
        // the section holder without any click.
        assertEquals(ContentDisplayedInCurrentScreenItem.Account, menu.navEvent.value)
        assertEquals("subscription-account-details", section.last)

        // Index 1 is the Legal entry in the order asserted above.
        menu.onItemClick(1, menu.items[1])
        assertEquals(ContentDisplayedInCurrentScreenItem.Legal, menu.navEvent.value)
        assertEquals("legal", navIds.navId)
        assertEquals("legal", section.last)
        // The click report carries the pane that was selected before the click, the account
        // details, as its page view, and "legal" as the navigation item.
        assertEquals(PageViewReport("settings", "subscription-account-details") to UiElement.NavigationItem("nav", "legal"), clicks.single())

        // The selected pane again: nothing reported, nothing opened.
        menu.navEvent.value = null
        // Clicking Legal again, now the selected pane, must add no report and must leave navEvent
        // at the null it was reset to.
        menu.onItemClick(1, menu.items[1])
        assertEquals(1, clicks.size)
        assertEquals(null, menu.navEvent.value)
    }

    @Test
    fun legalDocumentShowsItsTextOrAnErrorAndRetryFetchesIt() {
        // This tracker keeps every report it receives, so the test can check exactly how many were
        // sent.
        val reports = mutableListOf<Report>()
        val tracker = object : Tracker() { override fun report(report: Report) { reports += report } }
        val fetched = Policy(title = "Terms", content = "<p>The terms</p>")
        // The use case returns the same "Terms" policy for any type. Only retry reaches it in this
        // test.
        val useCase = object : GetPolicyUseCase { override suspend fun execute(type: PolicyType) = fetched }
        // NoExceptions swallows every error, so a failed fetch shows up only in the view model's
        // error state.
        val document = LegalDocumentViewModel(useCase, NoExceptions, LegalDocumentReporter(tracker, clickReporter))

        // A policy passed in with real content is shown as given: title and content come straight
        // from it, and it yields exactly one LegalDocumentReport.
        document.showPolicy(PolicyType.PRIVACY_POLICY to Policy(title = "Privacy", content = "<b>Ours</b>"))
        // An observer keeps errorMessage active, so it holds a value when it is read later.
        document.errorMessage.observeForever { }
        assertEquals("Privacy", document.title.value)
        assertEquals("<b>Ours</b>", document.content.value)
        assertTrue(reports.single() is LegalDocumentReport)

        // Policy.NONE counts as nothing to show. Idling the main looper runs the posted work that
        // raises the error.
        document.showPolicy(PolicyType.TERMS_CONDITIONS to Policy.NONE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, document.errorVisible.value)
        // The message is a resource-backed text, resolved here against the app's resources.
        assertEquals("This document can't be shown right now. Please try again.", document.errorMessage.value!!.get(app.resources).toString())

        // Retry calls the use case for the current type. Idling lets its result land, which clears
        // the error and shows "Terms".
        document.onRetry()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, document.errorVisible.value)
        assertEquals("Terms", document.title.value)

        // Back is reported as a navigation click. Its page view path is built from the terms type
        // that was shown last, not from the earlier privacy policy.
        document.onBackPressed()
        assertEquals(UiElement.NavigationItem(itemClicked = "back"), clicks.last().second)
        assertEquals("settings/legal/terms_conditions", clicks.last().first!!.viewPath)
    }

    @Test
    fun debugDevSettingsOverrideTheBuildUntilResetWhileStoreBuildsNeverDo() {
        // A named preferences file keeps this test's overrides apart. Robolectric gives each test
        // a fresh application, so nothing carries over.
        val prefs = app.getSharedPreferences("dev-settings-test", Context.MODE_PRIVATE)
        val debug = DebugDevSettings(prefs, app.resources)
        // With no override stored, the debug settings return the default passed in.
        assertEquals(true, debug.isSearchServiceEnabled(true))
        debug.setSearchServiceEnabled(false)
        assertEquals(false, debug.isSearchServiceEnabled(true))
        // The store build returns whatever default it is given, here false.
        assertEquals(false, storeSettings.isSearchServiceEnabled(false))

        assertEquals(ApiType.PRODUCTION, debug.getFeedType())
        debug.setFeedType(ApiType.STAGING)
        assertEquals(ApiType.STAGING, debug.getFeedType())
        // A stored feed type that names no ApiType falls back to PRODUCTION instead of failing.
        prefs.edit().putString("devSettings.feedType", "GONE").commit()
        assertEquals(ApiType.PRODUCTION, debug.getFeedType())
        // The store build ignores the setter: it stays on PRODUCTION.
        storeSettings.setFeedType(ApiType.STAGING)
        assertEquals(ApiType.PRODUCTION, storeSettings.getFeedType())
    }

    /**
     * This handler drops every exception, for view models whose error paths the tests check
     * through LiveData.
     */
    private object NoExceptions : BaseExceptionHandler {
        override fun handleException(e: Throwable) = Unit
        override fun handleException(extraMessage: String, e: Throwable) = Unit
        override fun handleException(e: ConnectException) = Unit
    }
}
