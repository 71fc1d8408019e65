/*
 * Turns a create-profile view model's state into screen moves for its fragment. observeViewModel
 * starts a coroutine tied to the given view lifecycle. Each time that lifecycle reaches STARTED,
 * it runs a module function that receives the view model and this controller. The navigator is
 * internal, so that function can reach it.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Follows the create form's directions: back to the picker once created or cancelled, on to the
 * kids profile steps in kids mode.
 */
class CreateProfileNavigationController @Inject constructor(
    internal val profilesFragmentNavigator: ProfilesFragmentNavigator,
) {
    fun observeViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: CreateProfileViewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The inner block is cancelled on stop and runs again on the next start. The whole
            // launch ends when the view lifecycle is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                CreateProfileNavigationControllerObserveViewModelInlinedLaunchAndRepeatOnViewLifecycleDefault11(
                    viewModel,
                    this@CreateProfileNavigationController,
                )
            }
        }
    }
}
