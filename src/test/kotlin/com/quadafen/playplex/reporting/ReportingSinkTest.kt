/*
 * Builds the app's view models from its own Hilt graph under Robolectric and checks what their
 * report calls leave in the two analytics recorders. EdenFactory.created gives the Eden instances
 * created so far, each with its list of events, and Bento.getInstance() gives the Bento reports;
 * each event or report is a map of fields. Both recorders keep what earlier tests added, so
 * assertions read the last matching event or compare counts and slices taken before the call. A
 * BackendServer starts on a free port once for the class, and its configuration URL is published
 * through the playplex.configuration.url property.
 */
package com.quadafen.playplex.reporting

import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.ralleria.android.neutron.grownups.tv.NeutronTvApplication
import com.ralleria.android.neutron.grownups.tv.NeutronTvApplication_HiltComponents
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.ralleria.android.neutron.commons.dagger.savedstate.SAVED_STATE_ARGUMENT_KEY
import com.ralleria.playplex.tv.alert.fragment.internal.TvAlertPageViewViewModel
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import com.quadafen.playplex.tv.ui.search.internal.filters.FilterListViewModel
import com.zalravio.bento.Bento
import com.zalravio.eden.api.initialization.EdenFactory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import stubs.server.BackendServer

/** Reports a screen fires reach the analytics sinks through the app's own Dagger graph. */
@RunWith(RobolectricTestRunner::class)
class ReportingSinkTest {

    /** The view models of the app's graph, as Hilt's view-model factory reaches them from an activity. */
    private fun viewModel(name: String, state: SavedStateHandle = SavedStateHandle()): androidx.lifecycle.ViewModel {
        // The test application must be NeutronTvApplication, because its generated component is
        // the singleton component of the app's Hilt graph.
        val app = RuntimeEnvironment.getApplication() as NeutronTvApplication
        val singleton = app.generatedComponent() as NeutronTvApplication_HiltComponents.SingletonC
        // SavedStateHandleHolder's constructor is not public, so it is opened by reflection and
        // given null CreationExtras; the retained component's builder needs a holder.
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(null)
        // Goes down the scopes as an activity would: activity-retained, then an activity component
        // for a real, set-up ComponentActivity, then the view-model component with the given
        // SavedStateHandle and a new retained lifecycle.
        val retained = singleton.retainedComponentBuilder().savedStateHandleHolder(holder).build()
            as NeutronTvApplication_HiltComponents.ActivityRetainedC
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val activityComponent = retained.activityComponentBuilder().activity(activity).build()
            as NeutronTvApplication_HiltComponents.ActivityC
        val viewModelComponent = activityComponent.viewModelComponentBuilder
            .savedStateHandle(state).viewModelLifecycle(RetainedLifecycleImpl()).build()
        // The view-model component is cast to Hilt's entry point to reach its map from view-model
        // class name to provider. getValue throws NoSuchElementException when the name has no
        // binding.
        return (viewModelComponent as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap.getValue(name).get()
    }

    /**
     * Flattens the events of every Eden instance created so far and keeps those whose type field
     * matches.
     */
    private fun edenEvents(type: String) = EdenFactory.created.flatMap { it.events }.filter { it["type"] == type }

    @Test
    fun aPageViewAndABackClickReachTheEdenSinkWithTheirFields() {
        val support = viewModel("com.quadafen.playplex.tv.contactsupport.internal.TvSupportPageViewViewModel") as PageViewViewModel
        // firePageView should record a navigation.open event whose viewReference is the support
        // page.
        support.firePageView()
        assertEquals("view://settings/support", edenEvents("navigation.open").last()["viewReference"])

        // The alert reads this spec from saved state under SAVED_STATE_ARGUMENT_KEY, and its
        // typePageInfo decides the view reference it reports.
        val alertSpec = TvAlertSpec(title = "Sign out?", typePageInfo = TypePageInfo.ACCOUNT_SIGN_OUT_CONFIRMATION)
        val alert = viewModel(
            "com.ralleria.playplex.tv.alert.fragment.internal.TvAlertPageViewViewModel",
            SavedStateHandle(mapOf(SAVED_STATE_ARGUMENT_KEY to alertSpec)),
        ) as TvAlertPageViewViewModel
        alert.firePageView()
        // Back on the alert should record a navigationEvent whose itemClicked is back.
        alert.onBackPressed()

        val click = edenEvents("navigationEvent").last()
        assertEquals("view://settings/subscription-account-details/sign-out/confirm", click["viewReference"])
        assertEquals("back", click["itemClicked"])
        // A back click leads to the page under the alert: the support page.
        assertEquals("view://settings/support", click["destinationViewReference"])
    }

    @Test
    fun anAlertWithoutAReportOnDisplayIsReportedOnlyOnBack() {
        val alert = viewModel(
            "com.ralleria.playplex.tv.alert.fragment.internal.TvAlertPageViewViewModel",
            SavedStateHandle(mapOf(SAVED_STATE_ARGUMENT_KEY to TvAlertSpec(title = "Error", typePageInfo = TypePageInfo.ACCOUNT_CHANGE_EMAIL_GENERIC_ERROR))),
        ) as TvAlertPageViewViewModel
        // For this alert type nothing is recorded on display, so the count of navigation.open
        // events must not change across firePageView.
        val before = edenEvents("navigation.open").size
        alert.firePageView()
        assertEquals(before, edenEvents("navigation.open").size)
        // Back is still reported, with the view reference of the error alert.
        alert.onBackPressed()
        assertEquals("view://settings/email/update/error", edenEvents("navigationEvent").last()["viewReference"])

        // An alert whose spec has no typePageInfo adds no navigationEvent on Back.
        val untyped = viewModel(
            "com.ralleria.playplex.tv.alert.fragment.internal.TvAlertPageViewViewModel",
            SavedStateHandle(mapOf(SAVED_STATE_ARGUMENT_KEY to TvAlertSpec(title = "Info"))),
        ) as TvAlertPageViewViewModel
        val clicks = edenEvents("navigationEvent").size
        untyped.onBackPressed()
        assertEquals(clicks, edenEvents("navigationEvent").size)
    }

    @Test
    fun aSearchFilterClickReachesTheBentoAndEdenSinks() {
        val filters = viewModel("com.quadafen.playplex.tv.ui.search.internal.filters.FilterListViewModel") as FilterListViewModel
        // Bento's report count is taken first, so that only this test's reports are compared.
        val before = Bento.getInstance().reports.size
        // A new list of types selects its first filter, "all"; then the user picks movies.
        filters.updateFilterTypes(listOf(EntityType.Series, EntityType.Movie))
        // Idling the main looper runs the work updateFilterTypes posted, so items holds the
        // filters before the click; index 2 is expected to be movies.
        shadowOf(Looper.getMainLooper()).idle()
        filters.onItemClick(2, filters.items.value!![2])

        val bento = Bento.getInstance().reports.drop(before)
        // Exactly two Bento reports: the automatic selection of all, then the click on movies.
        assertEquals(listOf("SearchFilter_All", "SearchFilter_Movies"), bento.map { it["actName"] })
        assertEquals("search-search", bento.last()["pageType"])
        assertEquals("Search", bento.last()["actPageName"])

        // The same click must also reach Eden, with the search page's view reference and the
        // filter as its target.
        val click = edenEvents("navigationEvent").last()
        assertEquals("view://content/search/query", click["viewReference"])
        assertEquals("filter", click["navigationTargetEntity"])
        assertEquals("movies", click["itemClicked"])
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())
        /**
         * Starts the server on a free port and publishes its configuration URL through
         * playplex.configuration.url.
         */
        private val base = server.start(0).also {
            System.setProperty("playplex.configuration.url", server.configurationUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
