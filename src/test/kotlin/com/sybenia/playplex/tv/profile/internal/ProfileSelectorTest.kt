/*
 * Tests profile listing and switching with a real AuthSuite, against a BackendServer whose URL is
 * set as a system property when the class loads. A single UserProfileShareStatePublisher is shared
 * by the list provider and the change-profile use case, so a change made through one shows in the
 * next read of the other. Two tests start activities through the app's DI and poll the main
 * looper, sleeping between idles, until background work posts its result or ten seconds pass. The
 * last test drives the profile grid view model directly with an empty list.
 */
package com.sybenia.playplex.tv.profile.internal

import android.os.Looper
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.playplex.tv.alert.fragment.internal.TvAlertFragmentImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.ChangeProfileUseCaseImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.UserProfileShareStatePublisher
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItem
import com.sybenia.playplex.tv.profile.grid.internal.ProfileGridItemMapper
import com.sybenia.playplex.tv.profile.grid.internal.ProfileGridViewModelImpl
import com.sybenia.playplex.tv.profile.grid.internal.TvProfileGridItemFactoryImpl
import com.sybenia.shared.android.databinding.adapters.HttpHeadersProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.grownups.tv.R
import com.sybenia.playplex.tv.profile.internal.creator.ProfileCreatorActivity
import com.sybenia.playplex.tv.profile.internal.selector.ProfileSelectorActivity
import com.sybenia.playplex.tv.profile.internal.selector.ShowProfilesFragment
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** The profile selector's list: the signed-in account's profiles from the backend stand-in, and a change of profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileSelectorTest {

    private val authSuite = AuthSuite()
    /**
     * Shared with the use case in the first test; a separate publisher would not see the profile
     * change.
     */
    private val publisher = UserProfileShareStatePublisher(authSuite)
    private val provider = ProfilesListProvider(publisher, TvProfileGridItemFactoryImpl())

    private fun gridItems(): List<TvProfileGridItem> {
        // toList waits for the stream to complete, so profiles must finish after emitting its
        // final state.
        val states = provider.profiles.toList().blockingGet()
        assertEquals(OperationState.InProgress, states.first())
        // The last state is cast to Success, so an Error ends the test with a cast failure.
        return (states.last() as OperationState.Success).data
    }

    @Test
    fun theAccountsSubProfilesAreListedAndThePickedOneBecomesCurrent() {
        // Signing in first gives the publisher an account to list profiles for.
        authSuite.signIn("viewer@example.test", "Correct-horse1").blockingGet()

        // The account owner's main profile is not offered; nothing is picked yet.
        assertEquals(listOf("Alex" to false, "Sam" to false), gridItems().map { it.name to it.isSelected })

        // The use case succeeds with the id it was given.
        assertEquals(OperationResult.Success("profile-sam"), ChangeProfileUseCaseImpl(authSuite, publisher).execute("profile-sam").blockingGet())
        assertEquals(listOf("Alex" to false, "Sam" to true), gridItems().map { it.name to it.isSelected })
        // The publisher's latest info names the new current profile as well.
        assertEquals("profile-sam", publisher.latestProfilesInfo.currentProfile?.id)

        // An id that is not among the account's profiles yields an Error result.
        assertTrue(ChangeProfileUseCaseImpl(authSuite, publisher).execute("someone-else").blockingGet() is OperationResult.Error)
    }

    @Test
    fun withNobodySignedInTheSelectorShowsTheNoProfilesAlert() {
        // Through the app's DI: the selector's list comes from the app's own auth SDK, where nobody is signed in.
        val activity = Robolectric.buildActivity(ProfileSelectorActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.supportFragmentManager.fragments.none { it is TvAlertFragmentImpl } && System.currentTimeMillis() < deadline) {
            // Sleeping gives background threads time to post; idle then runs what they posted to
            // the main looper.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The list fragment stays in place alongside the alert.
        assertTrue(activity.supportFragmentManager.fragments.any { it is ShowProfilesFragment })
        assertTrue(activity.supportFragmentManager.fragments.any { it is TvAlertFragmentImpl })
    }

    @Test
    fun theCreatorOffersTheOnboardingScreensAvatars() {
        // Through the app's DI: the avatars come from the backend stand-in's onboarding screen into the creator's grid.
        val activity = Robolectric.buildActivity(ProfileCreatorActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val deadline = System.currentTimeMillis() + 10_000
        while ((grid.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Expects exactly three avatars; a timeout leaves zero items and fails here.
        assertEquals(3, grid.adapter?.itemCount)
    }

    @Test
    fun anAccountWithNoSubProfilesStillGetsAGridWithOneColumn() {
        // Only sub-profiles are listed, so an account with just its main profile gives the grid an empty list.
        val context = RuntimeEnvironment.getApplication()
        // The headers play no part in the span count, so none are supplied.
        val headers = object : HttpHeadersProvider { override fun getHeaders(url: String?) = emptyMap<String, String>() }
        val grid = ProfileGridViewModelImpl(context.resources, headers, ProfileGridItemMapper())
        // An observer is attached first so that layoutManagerProvider is active when the items
        // change.
        grid.layoutManagerProvider.observeForever {}
        grid.updateGridItems(emptyList())
        // An empty item list still gives a span count of 1, not 0.
        assertEquals(1, (grid.layoutManagerProvider.value!!.provide(context) as GridLayoutManager).spanCount)
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            // Set in init so the property is in place before any test builds an activity.
            System.setProperty("playplex.configuration.url", server.start(0) + "/api/v1/appconfig")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Cleared so the property does not carry over into later classes.
            System.clearProperty("playplex.configuration.url")
        }
    }
}
