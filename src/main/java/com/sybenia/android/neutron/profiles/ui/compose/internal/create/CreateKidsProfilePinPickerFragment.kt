/*
 * Shows the last kids profile step, titled with the submit button text, and ends the flow.
 * Continue goes to the view model, and cancel pops one screen. While the view is started, each
 * non-null direction is acknowledged with onNavigated before acting on it. Done unwinds to the
 * picker.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.profiles.create.CreateKidsProfilePinPickerNavDirection
import com.sybenia.android.neutron.account.profiles.create.CreateKidsProfilePinPickerViewModel
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.components.KidsProfileStep
import com.sybenia.android.neutron.profiles.ui.compose.internal.observeNavState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilesComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The last kids profile step, the PIN; done, back to the picker.
 */
@AndroidEntryPoint
class CreateKidsProfilePinPickerFragment : Hilt_CreateKidsProfilePinPickerFragment() {

    /**
     * Used for cancel and, once Done arrives, for the unwind to the picker; the base class fills
     * it on attach.
     */
    @Inject
    lateinit var profilesFragmentNavigator: ProfilesFragmentNavigator

    val viewModel: CreateKidsProfilePinPickerViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        profilesComposeView {
            KidsProfileStep(
                title = R.string.profiles_create_profile_submit_button_text,
                onContinue = viewModel::onContinueClicked,
                onCancel = profilesFragmentNavigator::goBack,
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavState(viewModel.navState) { direction ->
            viewModel.onNavigated()
            when (direction) {
                // backToPicker pops with inclusive false, so the picker stays and every screen
                // above it leaves the back stack in one step. Done is matched by equality rather
                // than by type.
                CreateKidsProfilePinPickerNavDirection.Done -> profilesFragmentNavigator.backToPicker()
            }
        }
    }
}
