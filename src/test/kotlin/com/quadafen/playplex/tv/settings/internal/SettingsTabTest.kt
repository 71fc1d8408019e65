/*
 * Tests the settings tab and its panes on a real TvMainActivity, built fresh for each test. The
 * companion starts one BackendServer per class and points the configuration URL property at it.
 * Some tests navigate the activity's nav host to the settings graph and read the drawn views.
 * Others add a pane straight into the content frame, or build the account view model through the
 * activity's view-model factory. authSuiteOf reaches, by reflection, the AuthSuite instance the
 * account view model reads, so a sign-in made in the test is the one the pane sees. observed keeps
 * LiveData active for the rest of the test.
 */
package com.quadafen.playplex.tv.settings.internal

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.quadafen.playplex.tv.contactsupport.internal.TvSupportFragmentFactory
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.grownups.tv.R
import com.ralleria.android.neutron.grownups.tv.awaitMain
import com.ralleria.playplex.tv.account.settings.internal.AccountNavDirection
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingArgument
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingsFragment
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingsViewModel
import com.ralleria.playplex.tv.account.settings.internal.ErrorScreenSource
import com.ralleria.playplex.tv.auth.mvpd.internal.TveIntroductionFragment
import com.ralleria.playplex.tv.auth.mvpd.internal.TvIntroductionFragmentArgument
import com.ralleria.playplex.tv.alert.fragment.internal.TvAlertFragmentImpl
import com.ralleria.playplex.tv.onboarding.internal.OnboardingActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The settings tab on the main screen of the real application (its menu of panes and the account
 * pane drawn), and its panes: the TV provider pane drawn for a user signed in with no provider, the help pane, and
 * the account pane's rows for a signed-out and a signed-in account, and its sign-out (cancel, then confirm).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {

    /**
     * This is the Robolectric application, used for the intent and for resolving texts and
     * strings.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * setup() takes the activity through create, start and resume, so its nav host and default
     * view-model factory exist before any test body runs.
     */
    private val main = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments()))
        .setup().get()

    @Test
    fun settingsTabOfTheMainScreenListsItsPanesAndDrawsTheAccountPane() {
        // The nav host may sit in the activity's own fragment manager or inside a top-level
        // fragment. firstNotNullOf throws if it is in neither.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?: main.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentById(R.id.nav_host_fragment) }
        (host as androidx.navigation.fragment.NavHostFragment).navController.navigate(R.id.settings_nav_graph)
        // This lambda re-reads the primary fragment on each call, because navigation commits
        // later. The safe cast gives null until the settings fragment is primary.
        val settings = { host.childFragmentManager.primaryNavigationFragment as? TvSettingsFragment }
        awaitMain { settings()?.view != null }
        val texts = mutableListOf<String>()
        // This is a depth-first walk in child order that keeps only shown TextViews, so the menu's
        // entries come first, in menu order, ahead of the pane's texts.
        fun collect(view: View) {
            if (view is TextView && view.isShown) texts += view.text.toString()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        // Each poll clears and re-collects the texts, so an earlier frame's texts never mix with
        // the current ones. The wait ends once more than one text is shown.
        awaitMain { texts.clear(); collect(settings()!!.requireView()); texts.size > 1 }
        // The panes' entries in menu order, and the account pane (first) drawn for a signed-out user.
        assertEquals(listOf("Account", "Legal", "Help"), texts.take(3))
        // This text appears only when the account pane is drawn for a signed-out user, as the test
        // expects here.
        assertEquals(true, "Email not available" in texts)
    }

    @Test
    fun tvProviderPaneOffersTheProviderSearchWithNoProviderAndHelpPaneGivesTheSupportAddress() {
        // The intro pane is added straight into the content frame with a default argument, without
        // navigation. commitNow attaches it before the lookups below.
        main.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TveIntroductionFragment.newInstance(TvIntroductionFragmentArgument())).commitNow()
        // The title is read on each call, because the pane fills its views after loading.
        val title = { main.findViewById<TextView>(R.id.tve_title).text.toString() }
        awaitMain { title().isNotEmpty() }

        assertEquals("Sign in with your TV provider", title())
        // With no provider, the provider search is shown and sign-out is hidden.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tve_find_provider).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.tve_sign_out).visibility)

        // The help pane gives the configuration's customer support address.
        main.supportFragmentManager.beginTransaction().replace(android.R.id.content, TvSupportFragmentFactory().create()).commitNow()
        // The view may not exist yet, so null gives "" and the wait keeps polling.
        val line2 = { main.findViewById<TextView>(R.id.line2)?.text?.toString().orEmpty() }
        awaitMain { line2().isNotEmpty() }
        assertEquals("Or email us at support@example.test", line2())
    }

    @Test
    fun accountPaneShowsTheEmailOnlyOnceSignedInAndSendsAnAccountWithoutPlanToTheErrorScreen() {
        // The pane's view model, made by the app's component with the pane's argument in its saved state.
        val arguments = Fragment().withArgument(AccountSettingArgument()).requireArguments()
        // The activity's default creation extras are copied and the pane's argument bundle is
        // added under DEFAULT_ARGS_KEY, so the view model's SavedStateHandle holds the argument
        // the pane would pass.
        val extras = MutableCreationExtras(main.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, arguments) }
        // A fresh ViewModelStore gives a new view model that no fragment shares.
        val viewModel = ViewModelProvider.create(ViewModelStore(), main.defaultViewModelProviderFactory, extras)[AccountSettingsViewModel::class.java]
        // These observers are attached before onViewVisible, so the values it sets are held while
        // the test reads them.
        val email = viewModel.emailId.observed()
        val signedIn = viewModel.isUserSignedIn.observed()
        val navigation = viewModel.navigationEvent.observed()

        // The first onViewVisible loads the signed-out state.
        viewModel.onViewVisible()
        val shown = { email.value?.get(app.resources)?.toString().orEmpty() }
        awaitMain { shown().isNotEmpty() }
        assertEquals("Email not available", shown())
        assertEquals(false, signedIn.value)

        // The account signs in on the app's own auth SDK, the one the pane reads.
        authSuiteOf(viewModel).signIn("viewer@example.test", "Correct-horse1").blockingGet()
        // onViewVisible runs again after the sign-in, so the view model reads the newly signed-in
        // account.
        viewModel.onViewVisible()
        // This waits for the navigation event, which comes from the auth check. The email and
        // sign-in flags are asserted once it has arrived.
        awaitMain { navigation.value != null }
        assertEquals("viewer@example.test", shown())
        assertEquals(true, signedIn.value)
        // Signed in without a plan, the auth check answers unauthorized.
        assertEquals(AccountNavDirection.GenericErrorScreen(ErrorScreenSource.UNAUTHORIZED), navigation.value)
    }

    @Test
    fun signOutOnTheAccountPaneAsksFirstThenSignsTheAccountOutAndOpensOnboarding() {
        // Here the nav host is sought only inside the top-level fragments' child managers.
        val host = main.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentById(R.id.nav_host_fragment) }
        (host as androidx.navigation.fragment.NavHostFragment).navController.navigate(R.id.settings_nav_graph)
        // This flattens the fragment tree depth-first, so panes nested in nav hosts are found too.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        // It picks the first account pane that already has a view, since its sign-out button is
        // looked up from that view.
        val pane = { main.supportFragmentManager.all().filterIsInstance<AccountSettingsFragment>().firstOrNull { it.view != null } }
        awaitMain { pane() != null }
        // Asking the fragment's own ViewModelProvider returns the instance the pane uses, not a
        // new one.
        val viewModel = ViewModelProvider(pane()!!)[AccountSettingsViewModel::class.java]
        // Signing in through the pane's own AuthSuite makes the next onViewVisible show the
        // sign-out row.
        val authSuite = authSuiteOf(viewModel)
        authSuite.signIn("viewer@example.test", "Correct-horse1").blockingGet()
        viewModel.onViewVisible()
        val signOut = pane()!!.requireView().findViewById<View>(R.id.account_sign_out)
        awaitMain { signOut.isShown }

        // Cancel closes the confirmation and keeps the account signed in.
        val alert = { main.supportFragmentManager.all().firstOrNull { it is TvAlertFragmentImpl && it.view != null } }
        // answer clicks sign-out and waits for the confirmation dialog. It finds the TextView
        // whose text equals the given string, then climbs to the first ancestor that has a click
        // listener, because the label may sit inside its clickable button. first throws if no such
        // ancestor exists.
        fun answer(text: Int) {
            signOut.performClick()
            awaitMain { alert() != null }
            fun find(view: View): View? = if (view is TextView && view.text.toString() == app.getString(text)) view
                else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
            generateSequence(find(alert()!!.requireView())) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        // Cancel must close the dialog and leave the account signed in.
        answer(R.string.tv_account_signout_cancel_action)
        awaitMain { alert() == null }
        assertEquals(null, alert())
        // The same signed-in account stays on the AuthSuite after cancel.
        assertEquals("user-1", authSuite.signedInAccount?.userId)

        // Confirm signs out at the auth SDK, and the app starts over on the onboarding screen.
        answer(R.string.tv_account_signout_confirm_action)
        // Every activity start is kept, because others may start before onboarding does.
        val started = mutableListOf<String?>()
        // Each poll drains Robolectric's queue of started intents until it returns null, then
        // checks whether onboarding has appeared among all the starts so far.
        awaitMain { generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it.component?.className }; OnboardingActivity::class.java.name in started }
        // Confirm must also have cleared the signed-in account at the auth SDK.
        assertEquals(null, authSuite.signedInAccount)
        assertEquals(true, OnboardingActivity::class.java.name in started)
    }

    /**
     * This attaches an empty observer that is never removed, keeping the LiveData active and
     * computing values, and returns the same LiveData.
     */
    private fun <T> LiveData<T>.observed() = apply { observeForever { } }

    /**
     * This reads the private currentUserDetailsUseCase field of the view model, then that object's
     * private authSuite field. It throws NoSuchFieldException if either field is absent, and
     * ClassCastException if the value is not an AuthSuite.
     */
    private fun authSuiteOf(viewModel: AccountSettingsViewModel): AuthSuite {
        val useCase = AccountSettingsViewModel::class.java.getDeclaredField("currentUserDetailsUseCase")
            .apply { isAccessible = true }.get(viewModel)
        return useCase.javaClass.getDeclaredField("authSuite").apply { isAccessible = true }.get(useCase) as AuthSuite
    }

    /**
     * This is initialised with the test class, so the server runs and the URL property is set
     * before the main-screen field builds the activity.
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
