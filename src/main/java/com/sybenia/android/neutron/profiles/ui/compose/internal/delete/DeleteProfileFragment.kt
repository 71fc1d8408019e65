/*
 * Hosts the delete-profile screen in a Compose view, and turns the view model's navigation state
 * into fragment navigation. The view model drives both the screen and the navigation. Each
 * direction it emits is first reported back through onNavigated, then handled by the injected
 * navigator.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileNavDirection
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel
import com.sybenia.android.neutron.account.profiles.delete.reporting.DeleteProfilePageViewViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.ProfilesFragmentNavigator
import com.sybenia.android.neutron.profiles.ui.compose.internal.delete.components.DeleteProfileScreen
import com.sybenia.android.neutron.profiles.ui.compose.internal.observeNavState
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilesComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks whether to delete the profile its argument names ([DeleteProfileScreen]); once deleted,
 * back to the picker.
 */
@AndroidEntryPoint
class DeleteProfileFragment : Hilt_DeleteProfileFragment() {

    /**
     * Set by the base class's inject during onAttach. It must not be read before the fragment is
     * attached.
     */
    @Inject
    lateinit var profilesFragmentNavigator: ProfilesFragmentNavigator

    /**
     * Scoped to this fragment. The view-model factory comes from the base class's
     * getDefaultViewModelProviderFactory.
     */
    val viewModel: DeleteProfileViewModel by viewModels()
    private val pageViewViewModel: DeleteProfilePageViewViewModel by viewModels()

    /**
     * The whole view is the Compose screen; inflater and container are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        profilesComposeView { DeleteProfileScreen(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's lifecycle, not the fragment's, so the page view is tied to the current
        // view.
        pageViewViewModel.listenForPageView(viewLifecycleOwner)
        // onNavigated is called for every direction before the navigator acts on it.
        observeNavState(viewModel.navState) { direction ->
            viewModel.onNavigated()
            when (direction) {
                // After a deletion the user goes back to the picker. The other direction only pops
                // back one screen.
                DeleteProfileNavDirection.ProfileDeleted -> profilesFragmentNavigator.backToPicker()
                DeleteProfileNavDirection.PreviousScreen -> profilesFragmentNavigator.goBack()
            }
        }
    }
}
