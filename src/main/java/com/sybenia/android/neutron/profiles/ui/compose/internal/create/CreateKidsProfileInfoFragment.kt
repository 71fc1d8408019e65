/*
 * Shows the first kids profile step as Compose content and follows its view model's directions.
 * Continue goes to the view model, and cancel pops one screen through the injected navigator.
 * While the view is at least started, each non-null direction is first acknowledged with
 * onNavigated. A NextScreen then moves to the password step, with its profile name wrapped in a
 * CreateProfileArgument.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sybenia.android.neutron.account.profiles.create.CreateKidsProfileInfoNavDirection
import com.sybenia.android.neutron.account.profiles.create.CreateKidsProfileInfoViewModel
import com.sybenia.android.neutron.profiles.ui.compose.R
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.components.KidsProfileStep
import com.sybenia.android.neutron.profiles.ui.compose.internal.observeNavState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilesComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The first kids profile step: what a kids profile is, then on to the password step with the name.
 */
@AndroidEntryPoint
class CreateKidsProfileInfoFragment : Hilt_CreateKidsProfileInfoFragment() {

    /**
     * The base class's inject() fills this during onAttach, so it can be read from onCreateView on
     * but not before the fragment attaches.
     */
    @Inject
    lateinit var profilesFragmentNavigator: ProfilesFragmentNavigator

    val viewModel: CreateKidsProfileInfoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        profilesComposeView {
            KidsProfileStep(
                title = R.string.profiles_kids_mode,
                onContinue = viewModel::onContinueClicked,
                onCancel = profilesFragmentNavigator::goBack,
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view calls this from onViewCreated, and the collection is tied to
        // viewLifecycleOwner, so a recreated view starts a fresh one.
        observeNavState(viewModel.navState) { direction ->
            viewModel.onNavigated()
            when (direction) {
                is CreateKidsProfileInfoNavDirection.NextScreen -> findNavController().navigate(CreateKidsProfileInfoFragmentDirections.toPassword(CreateProfileArgument(direction.profileName)))
            }
        }
    }
}
