package com.sybenia.android.neutron.profiles.ui.compose.internal

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.auth.api.AuthSuite
import com.sybenia.android.neutron.account.profiles.R as ProfilesR
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.CreateProfileFragment
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.DeleteProfileFragment
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.EditProfileFragment
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.ProfilePickerFragment
import com.sybenia.playplex.tv.account.signin.internal.SignInActivity
import com.sybenia.playplex.tv.account.signin.internal.SignInViewModel
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The Compose profile screens through the app's DI: signed in with the catalogue's account, the picker
 * lists its profiles; a profile is added (an empty name can't be submitted, a forbidden character is
 * refused with its reason), renamed and deleted, each change read back from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilesActivityTest {

    @Test
    fun aProfileIsAddedRenamedAndDeletedOnTheAccount() {
        // Signs the app's own auth SDK in through the sign-in screen's view model.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        val signInViewModel = ViewModelProvider(signIn)[SignInViewModel::class.java]
        signInViewModel.emailInputViewModel.inputText.value = "viewer@example.test"
        signInViewModel.passwordInputViewModel.inputText.value = "Correct-horse1"
        val loading = mutableListOf<Boolean>()
        signInViewModel.loading.observeForever { loading += it }
        signInViewModel.onSubmit()
        awaitUntil { true in loading && loading.last() == false }

        val activity = Robolectric.buildActivity(ProfilesActivity::class.java).setup().get()
        fun <F : Fragment> screen(type: Class<F>): F {
            var found: F? = null
            awaitUntil {
                val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
                found = host.childFragmentManager.primaryNavigationFragment?.takeIf { type.isInstance(it) && it.isResumed }?.let(type::cast)
                found != null
            }
            assertTrue((found!!.view as ComposeView).childCount > 0)
            return found!!
        }

        val picker = screen(ProfilePickerFragment::class.java)
        awaitUntil { picker.viewModel.state.value.profiles.isNotEmpty() }
        assertEquals(listOf("Test Viewer", "Alex", "Sam"), picker.viewModel.state.value.profiles.map { it.customAttributes?.firstName })

        // Add: an empty name can't be submitted; a forbidden character says why; "Kim" is created.
        picker.viewModel.onAddProfileClicked()
        val create = screen(CreateProfileFragment::class.java)
        idle()
        assertFalse(create.viewModel.profileManagementState.value.submitButtonEnabled)
        create.viewModel.onProfileNameUpdate("Kim#")
        awaitUntil { create.viewModel.profileManagementState.value.inputErrorMessage.get(activity.resources).isNotEmpty() }
        assertEquals(activity.getString(ProfilesR.string.account_profiles_validation_error_forbidden_character), create.viewModel.profileManagementState.value.inputErrorMessage.get(activity.resources).toString())
        assertFalse(create.viewModel.profileManagementState.value.submitButtonEnabled)
        create.viewModel.onProfileNameUpdate("Kim")
        awaitUntil { create.viewModel.profileManagementState.value.submitButtonEnabled }
        create.viewModel.onSubmitProfile()
        val pickerAfterAdd = screen(ProfilePickerFragment::class.java)
        assertEquals(listOf("Test Viewer", "Alex", "Sam", "Kim"), backendNames())
        awaitUntil { pickerAfterAdd.viewModel.state.value.profiles.size == 4 }
        val kimId = pickerAfterAdd.viewModel.state.value.profiles.last().id

        // Edit: in manage mode a click opens the profile's form; the new name is saved.
        pickerAfterAdd.viewModel.onManageClicked()
        pickerAfterAdd.viewModel.onProfileClicked(kimId)
        val edit = screen(EditProfileFragment::class.java)
        idle()
        assertEquals("Kim", edit.viewModel.profileManagementState.value.profileName.get(activity.resources).toString())
        edit.viewModel.onProfileNameUpdate("Kimberly")
        awaitUntil { edit.viewModel.profileManagementState.value.profileName.get(activity.resources).toString() == "Kimberly" }
        edit.viewModel.onSubmitProfile()
        val pickerAfterEdit = screen(ProfilePickerFragment::class.java)
        assertEquals(listOf("Test Viewer", "Alex", "Sam", "Kimberly"), backendNames())

        // Delete: from the edit form, confirmed on the delete screen; back on the picker.
        awaitUntil { pickerAfterEdit.viewModel.state.value.profiles.size == 4 }
        pickerAfterEdit.viewModel.onManageClicked()
        pickerAfterEdit.viewModel.onProfileClicked(kimId)
        screen(EditProfileFragment::class.java).viewModel.onDeleteProfileClicked()
        screen(DeleteProfileFragment::class.java).viewModel.onDeleteClicked()
        val pickerAfterDelete = screen(ProfilePickerFragment::class.java)
        assertEquals(listOf("Test Viewer", "Alex", "Sam"), backendNames())
        awaitUntil { pickerAfterDelete.viewModel.state.value.profiles.size == 3 }
    }

    @Test
    fun theScreenIsRecreatedWithItsNavHost() {
        // A configuration change recreates the activity: the restored nav host finds its container again.
        val controller = Robolectric.buildActivity(ProfilesActivity::class.java).setup()
        controller.recreate()
        idle()
        val host = controller.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        assertTrue(host.isResumed && host.view?.parent != null)
    }

    /** The account's profile names as the backend stand-in keeps them. */
    private fun backendNames(): List<String?> =
        runCatching { backend.getProfiles().blockingGet().map { it.customAttributes?.firstName } }.getOrDefault(emptyList())

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            System.setProperty("playplex.configuration.url", server.start(0) + "/api/v1/appconfig")
        }

        /** A second client of the backend stand-in, signed in to read back what the app changed. */
        private val backend by lazy { AuthSuite().apply { signIn("viewer@example.test", "Correct-horse1").blockingGet() } }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("playplex.configuration.url")
        }
    }
}
