/*
 * Hosts the profile picker. Its view is the Compose picker screen of the view model. Once the view
 * exists, it starts page-view reporting and follows the view model's navigation directions. Each
 * start asks the view model to load the profiles again. The navigators are field-injected by the
 * base class on attach, so they are set before any of these callbacks run.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator
import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerNavDirection
import com.sybenia.android.neutron.account.profiles.picker.ProfilePickerViewModel
import com.sybenia.android.neutron.account.profiles.picker.reporting.ProfilePickerPageViewViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator
import com.sybenia.android.neutron.profiles.ui.compose.internal.observeNavState
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components.ProfilePickerScreen
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilesComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * "Who's watching": the account's profiles ([ProfilePickerScreen]), loaded again each time the
 * screen is shown. A pick goes on to the main screen.
 */
@AndroidEntryPoint
class ProfilePickerFragment : Hilt_ProfilePickerFragment() {

    @Inject
    lateinit var profilesFragmentNavigator: ProfilesFragmentNavigator

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    /**
     * Both view models are scoped to the fragment, so they outlive view recreation; the base
     * class's default factory lets them be injected.
     */
    val viewModel: ProfilePickerViewModel by viewModels()
    private val pageViewViewModel: ProfilePickerPageViewViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        profilesComposeView { ProfilePickerScreen(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle owner is new for each view, so this is set up again whenever the
        // view is recreated.
        pageViewViewModel.listenForPageView(viewLifecycleOwner)
        observeNavState(viewModel.navState) { direction ->
            viewModel.onNavigated()
            when (direction) {
                ProfilePickerNavDirection.CreateProfile -> profilesFragmentNavigator.showCreateProfileScreen()
                is ProfilePickerNavDirection.EditProfile -> profilesFragmentNavigator.showEditProfileScreen(direction.profileId)
                // Finishing the activity after starting the main screen removes the picker from
                // the back stack.
                ProfilePickerNavDirection.MainScreen -> {
                    mainScreenNavigator.showMainScreen()
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Running in onStart rather than onCreate means the list is fetched again on returning
        // from the create or edit screen.
        viewModel.loadProfiles()
    }
}
