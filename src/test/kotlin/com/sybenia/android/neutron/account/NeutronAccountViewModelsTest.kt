/*
 * Gets account and kids-profile view models from the default factory of a ProfileCreatorActivity,
 * optionally passing a CreateProfileArgument as the default arguments bundle. The tests then drive
 * the view models' navigation state and page-view reporting. The companion's init starts a shared
 * BackendServer and publishes its URL in a system property when the class loads; @AfterClass stops
 * the server and clears the property. The page-view test reads events back from every instance
 * EdenFactory has created.
 */
package com.sybenia.android.neutron.account

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.sybenia.android.neutron.account.changeemail.ChangeEmailPageViewViewModel
import com.sybenia.android.neutron.account.changepassword.ChangePasswordPageViewViewModel
import com.sybenia.android.neutron.account.profiles.create.CreateKidsProfileInfoNavDirection
import com.sybenia.android.neutron.account.profiles.create.CreateKidsProfileInfoViewModel
import com.sybenia.android.neutron.account.profiles.create.CreateKidsProfilePinPickerNavDirection
import com.sybenia.android.neutron.account.profiles.create.CreateKidsProfilePinPickerViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.CreateProfileArgument
import com.sybenia.playplex.tv.profile.internal.creator.ProfileCreatorActivity
import com.zalravio.eden.api.initialization.EdenFactory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/** The neutron account and kids-profile view models, as the app's Hilt view-model factory gives them to a screen. */
@RunWith(RobolectricTestRunner::class)
class NeutronAccountViewModelsTest {

    /**
     * Built lazily on the first viewModel call, which comes after the companion has set the
     * configuration property.
     */
    private val activity by lazy { Robolectric.buildActivity(ProfileCreatorActivity::class.java).setup().get() }

    private fun <T : ViewModel> viewModel(type: Class<T>, argument: CreateProfileArgument? = null): T {
        // Copies the activity's default extras so the factory keeps what it needs.
        // DEFAULT_ARGS_KEY holds the bundle from which a SavedStateHandle gets the argument.
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        argument?.let { extras[DEFAULT_ARGS_KEY] = it.toSavedStateBundle() }
        // The view model is keyed by class in the activity's store, so a second request for the
        // same class returns the cached instance and ignores the new extras.
        return ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[type]
    }

    @Test
    fun eachKidsProfileStepCarriesTheNameOnUntilThePinIsPicked() {
        val info = viewModel(CreateKidsProfileInfoViewModel::class.java, CreateProfileArgument("Kim"))
        info.onContinueClicked()
        // The direction carries the name "Kim" from the argument.
        assertEquals(CreateKidsProfileInfoNavDirection.NextScreen("Kim"), info.navState.value)
        // onNavigated resets navState to null, so the same direction is not acted on twice.
        info.onNavigated()
        assertNull(info.navState.value)

        // A different class, so this is a fresh instance built with its own argument.
        val pinPicker = viewModel(CreateKidsProfilePinPickerViewModel::class.java, CreateProfileArgument("Kim"))
        pinPicker.onContinueClicked()
        assertEquals(CreateKidsProfilePinPickerNavDirection.Done, pinPicker.navState.value)
    }

    @Test
    fun theChangeEmailAndPasswordPagesReachTheEdenSink() {
        viewModel(ChangeEmailPageViewViewModel::class.java).firePageView()
        viewModel(ChangePasswordPageViewViewModel::class.java).firePageView()
        val opened = EdenFactory.created.flatMap { it.events }.filter { it["type"] == "navigation.open" }
        // Instances accumulate across the run, so earlier events may come first; takeLast(2) keeps
        // just the two page views, in call order.
        assertEquals(listOf("view://settings/email/update", "view://settings/password/update"), opened.takeLast(2).map { it["viewReference"] })
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            server.start(0)
            System.setProperty("playplex.configuration.url", server.configurationUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("playplex.configuration.url")
        }
    }
}
