/*
 * Follows an EditProfileViewModel's navigation for a fragment's view lifetime. It hands itself and
 * the view model to NavStateObserver, which reaches the navigator through
 * profilesFragmentNavigator.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Follows the edit form's directions: back to the picker once saved or cancelled, on to the delete
 * screen.
 */
class EditProfileNavigationController @Inject constructor(
    internal val profilesFragmentNavigator: ProfilesFragmentNavigator,
) {
    /**
     * Each time the view reaches STARTED, a new NavStateObserver is made and its observe runs.
     * When the view drops below STARTED, that run is cancelled. When the view is destroyed, the
     * outer launch ends.
     */
    fun observeViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: EditProfileViewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                NavStateObserver(viewModel, this@EditProfileNavigationController).observe()
            }
        }
    }
}
