/*
 * Shows the kids profile password step as Compose content. It uses the same step layout as the
 * info step, titled with the create-profile text. Continue goes to the view model, and cancel pops
 * one screen. While the view is started, each non-null direction is acknowledged through
 * onNavigated before the move. A NextScreen carries its profile name on to the PIN step inside a
 * CreateProfileArgument.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sybenia.android.neutron.account.profiles.create.CreateKidsProfilePasswordNavDirection
import com.sybenia.android.neutron.account.profiles.create.CreateKidsProfilePasswordViewModel
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.components.KidsProfileStep
import com.sybenia.android.neutron.profiles.ui.compose.internal.observeNavState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilesComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The kids profile password step, then on to the PIN step with the name.
 */
@AndroidEntryPoint
class CreateKidsProfilePasswordFragment : Hilt_CreateKidsProfilePasswordFragment() {

    @Inject
    lateinit var profilesFragmentNavigator: ProfilesFragmentNavigator

    /**
     * Built through getDefaultViewModelProviderFactory, which the base class answers with Hilt's
     * factory. It is kept across configuration changes for as long as the fragment lives.
     */
    val viewModel: CreateKidsProfilePasswordViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        profilesComposeView {
            KidsProfileStep(
                title = R.string.profiles_create_profile_text,
                onContinue = viewModel::onContinueClicked,
                onCancel = profilesFragmentNavigator::goBack,
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavState(viewModel.navState) { direction ->
            viewModel.onNavigated()
            // This when is a statement with one branch, so a direction not matched here is
            // acknowledged but causes no move.
            when (direction) {
                is CreateKidsProfilePasswordNavDirection.NextScreen -> findNavController().navigate(CreateKidsProfilePasswordFragmentDirections.toPin(CreateProfileArgument(direction.profileName)))
            }
        }
    }
}
