package com.sybenia.android.neutron.profiles.ui.compose.internal

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.CreateProfileArgument
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.CreateProfileFragmentDirections
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.EditProfileArgument
import javax.inject.Inject

/**
 * Moves between the profile screens of [ProfilesActivity]'s graph (user_profiles_nav_graph), from
 * the screen of the fragment it is injected into. Each screen's argument travels under the shared
 * "argument" key.
 */
class ProfilesFragmentNavigator @Inject constructor(private val fragment: Fragment) {

    private val navController get() = fragment.findNavController()

    fun goBack() {
        navController.popBackStack()
    }

    /** Back to the picker, past the screens opened from it. */
    fun backToPicker() {
        navController.popBackStack(R.id.picker, false)
    }

    fun showCreateProfileScreen() {
        navController.navigate(R.id.to_create)
    }

    fun showEditProfileScreen(profileId: String) {
        navController.navigate(R.id.to_edit, EditProfileArgument(profileId).toSavedStateBundle())
    }

    fun showDeleteProfileScreen(profileId: String) {
        navController.navigate(R.id.to_delete, EditProfileArgument(profileId).toSavedStateBundle())
    }

    /** The kids profile steps, for the profile named [profileName]. */
    fun showProfileInfoScreen(profileName: String) {
        navController.navigate(CreateProfileFragmentDirections.toProfileInfo(CreateProfileArgument(profileName)))
    }
}
