/*
 * Opens the main activity, finds its NavHostFragment and starts the premium sign-in flow through
 * the navigator that AccountPremiumTvFragmentModule provides. The code is read from seven
 * character views of the screen that becomes the host's primary navigation fragment, and it is
 * compared with the code the view model holds. The view model is then told Authorized, and the
 * test waits until navigation has left the code screen. The companion's init starts one server for
 * the class and publishes its URL in a system property; @AfterClass stops the server.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.activation

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.grownups.tv.R
import com.ralleria.android.neutron.grownups.tv.awaitMain
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.sybenia.android.neutron.account.premium.tv.integrationapi.AccountPremiumTvFragmentModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * The premium sign-in flow opened on the main screen (the TV premium navigator the fragment
 * module gives) reaches the activation code screen, which shows the auth SDK stand-in's code and
 * closes once the code has signed the device in.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumActivationCodeTest {

    @Test
    fun premiumSignInFlowOnTheMainScreenShowsTheActivationCode() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments()))
            .setup().get()
        // The NavHostFragment may sit in the activity's own fragment manager or inside a child
        // fragment manager of one of its fragments. firstNotNullOf throws NoSuchElementException
        // when neither place has it.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?: main.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentById(R.id.nav_host_fragment) }
        val navController = (host as NavHostFragment).navController

        // Starts the flow with a ContentWall trigger naming an item's mgid.
        AccountPremiumTvFragmentModule().providePremiumAuthNavigator(navController)
            .showSignIn(PremiumAuthTrigger.ContentWall("mgid:premium:1"))

        // Null until the code screen is the host's primary navigation fragment.
        val screen = { host.childFragmentManager.primaryNavigationFragment as? TvPremiumActivationCodeFragment }
        // A missing screen, view or text counts as empty, so the joined string grows as the views
        // fill in. The wait below ends at 7 characters.
        val shownCode = {
            listOf(R.id.char1, R.id.char2, R.id.char3, R.id.char4, R.id.char5, R.id.char6, R.id.char7)
                .joinToString("") { screen()?.view?.findViewById<TextView>(it)?.text?.toString().orEmpty() }
        }
        awaitMain { shownCode().length == 7 }

        // ViewModelProvider on the fragment returns the instance the fragment itself uses.
        val viewModel = ViewModelProvider(screen()!!)[TvPremiumActivationCodeViewModel::class.java]
        assertEquals(R.id.premiumTvActivationCodeFragment, navController.currentDestination?.id)
        assertEquals(viewModel.code.value, shownCode())

        // The code used on another device ends the flow: the screen leaves, back to where it was opened.
        viewModel.onActivationStateChange(ActivationUiState.Authorized)
        // Waits only until the destination changes; the assert then requires that it is the home
        // screen.
        awaitMain { navController.currentDestination?.id != R.id.premiumTvActivationCodeFragment }
        assertEquals(R.id.home_fragment, navController.currentDestination?.id)
    }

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
