/*
 * Tests the legal pane through the app's own legal stack against the shared BackendServer. The
 * fields wire it by hand: a ConfigurationUrlProvider pointing at the server feeds ApiFactory, the
 * API feeds the configuration use case, and both feed a policy repository that refreshes its
 * cache; the policy use case sits on that repository. The first test lists documents with
 * LegalPolicyListViewModel, then hands the clicked entry to LegalDocumentViewModel. The second
 * launches TvPolicyActivity, which builds its own dependencies and finds the server through the
 * system property set in the companion. The click reporter and nav-id holder are no-ops, since no
 * test here checks reporting.
 */
package com.quadafen.playplex.tv.settings.internal

import android.widget.TextView
import com.quadafen.playplex.data.network.ApiFactory
import com.quadafen.playplex.data.repository.AppConfigurationRepositoryImpl
import com.quadafen.playplex.data.repository.RemoteDataSourceImpl
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.tv.modulesapi.policy.PolicyScreenType
import com.ralleria.android.neutron.grownups.tv.R
import com.quadafen.playplex.tv.policy.internal.TvPolicyActivity
import com.quadafen.playplex.tv.policy.internal.TvPolicyArguments
import com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyItemsFactory
import com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyListViewModel
import com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting.LegalPolicyListReporter
import com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting.PolicyTypeToEdenButtonIdMapper
import com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting.PolicyTypeToNavIdMapper
import com.ralleria.android.auth.internal.base.parsing.MoshiEntityFlattener
import com.ralleria.android.neutron.commons.utils.FileWrapper
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.grownups.tv.awaitMain
import com.ralleria.android.neutron.grownups.tv.config.NeutronTvLocalConfig
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.exceptions.ExceptionLogger
import com.ralleria.android.neutron.modulesapi.settings.CachePolicyConfig
import com.ralleria.android.neutron.modulesapi.settings.CachingPolicyStrategy
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sybenia.android.neutron.legal.reporting.LegalDocumentReporter
import com.sybenia.android.neutron.legal.repository.CachedPolicyRepositoryImpl
import com.sybenia.android.neutron.legal.usecase.GetAvailablePoliciesUseCaseImpl
import com.sybenia.android.neutron.legal.usecase.GetPolicyUseCaseImpl
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer
import java.net.ConnectException

/**
 * The legal pane against the backend stand-in, through the app's own legal code (use cases,
 * repository, network): it lists the stand-in's documents, and the one the user picks opens with
 * the stand-in's text.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * This is the Robolectric application, needed as context and resources by the repository and
     * use cases.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The companion has already started the server when fields initialise, so its URL is final by
     * the time this provider reads it.
     */
    private val urls = object : ConfigurationUrlProvider { override val configurationUrl = server.configurationUrl() }
    /**
     * One API instance serves both the configuration fetch and the policy fetches.
     */
    private val api = ApiFactory(urls).create()
    private val config = GetAppConfigurationUseCase(AppConfigurationRepositoryImpl(api, urls))
    /**
     * REFRESH_CACHE makes the repository refresh its cache instead of serving only what it cached
     * before.
     */
    private val policies = GetPolicyUseCaseImpl(
        CachedPolicyRepositoryImpl(
            RemoteDataSourceImpl(api), config, app,
            MoshiEntityFlattener.Factory(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()), FileWrapper.Factory()
        ),
        object : CachePolicyConfig { override val getPolicyCacheStrategy = CachingPolicyStrategy.REFRESH_CACHE }
    )
    /**
     * This reporter discards every click, because this file asserts no reports.
     */
    private val clicks = object : NavigationClickedReporter {
        override fun fireNavigationClickedReport(
            pageView: EdenPageDataContract?, elementRef: UiElement, metadata: Metadata?, destinationPageView: EdenPageDataContract?
        ) = Unit
    }
    /**
     * The nav id stays null, and set is ignored.
     */
    private val navIds = object : NavIdParamUpdater {
        override val navId: String? = null
        override fun setNavId(navId: String) = Unit
    }

    @Test
    fun legalPaneListsTheStandInsDocumentsAndOneOpensWithItsText() {
        // The list view model starts loading when it is constructed. Its logger rethrows any
        // logged throwable as an AssertionError instead of hiding it.
        val list = LegalPolicyListViewModel(
            GetAvailablePoliciesUseCaseImpl(policies, app.resources),
            object : ExceptionLogger { override fun logThrowable(e: Throwable) = throw AssertionError(e) },
            LegalPolicyItemsFactory(),
            LegalPolicyListReporter(navIds, PolicyTypeToNavIdMapper(NeutronTvLocalConfig()), PolicyTypeToEdenButtonIdMapper(), clicks)
        )
        // This waits for a non-empty list. The value stays null or empty until the fetch
        // completes.
        awaitMain { list.itemList.value.orEmpty().isNotEmpty() }
        val titles = list.itemList.value!!.map { it.title }
        // containsAll allows extra documents from the server. The message shows the actual titles
        // if one is missing.
        assertTrue(titles.toString(), titles.containsAll(listOf("Terms of Use", "Privacy Policy", "Cookie Policy")))

        // first throws if the server lists no privacy policy.
        val privacy = list.itemList.value!!.first { it.policy.first == PolicyType.PRIVACY_POLICY }
        // The click puts the type and the fetched policy into navEvent, which is destructured
        // below.
        list.onItemClick(1, privacy)
        val (type, policy) = list.navEvent.value!!

        // The policy screen's view model, handed what the list opened.
        val document = LegalDocumentViewModel(policies, NoExceptions, LegalDocumentReporter(Tracker(), clicks))
        // The document view model shows the policy the list fetched, without another fetch.
        document.showPolicy(type to policy)
        assertEquals("Privacy Policy", document.title.value)
        // Content is kept as the server's raw HTML, tags included.
        assertEquals("<p>This stand-in keeps no personal data.</p>", document.content.value)
    }

    @Test
    fun policyScreenOpensWithTheStandInsText() {
        // The policy screen is opened for the privacy policy, with null as the second argument and
        // the default screen type.
        val intent = TvPolicyActivity.createIntent(app, TvPolicyArguments(PolicyType.PRIVACY_POLICY, null, PolicyScreenType.DEFAULT))
        val activity = Robolectric.buildActivity(TvPolicyActivity::class.java, intent).setup().get()
        val title = { activity.findViewById<TextView>(R.id.policy_title)?.text?.toString() }
        // Title and text load after setup, so the test waits for the expected title before reading
        // the content.
        awaitMain { title() == "Privacy Policy" }
        assertEquals("Privacy Policy", title())
        // The displayed content is the HTML rendered to text, which can add line breaks after the
        // paragraph, hence trim.
        assertEquals("This stand-in keeps no personal data.", activity.findViewById<TextView>(R.id.policy_content)!!.text.toString().trim())
    }

    /**
     * This handler drops every exception.
     */
    private object NoExceptions : BaseExceptionHandler {
        override fun handleException(e: Throwable) = Unit
        override fun handleException(extraMessage: String, e: Throwable) = Unit
        override fun handleException(e: ConnectException) = Unit
    }

    /**
     * This is initialised with the test class, so the server runs before the instance fields read
     * its URL.
     */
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
