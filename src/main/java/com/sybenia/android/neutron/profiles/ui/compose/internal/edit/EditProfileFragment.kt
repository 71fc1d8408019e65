/*
 * Hosts the edit-profile screen in a Compose view. It hands the view model to
 * EditProfileNavigationController, which follows its navigation for as long as the view lives.
 * Page-view reporting starts in the same place, against the view's lifecycle.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel
import com.sybenia.android.neutron.account.profiles.edit.reporting.EditProfilePageViewViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.edit.components.EditProfileScreen
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilesComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The edit-profile form ([EditProfileScreen]) of the profile its argument names.
 */
@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment() {

    /**
     * Set by the base class's inject during onAttach. It is needed in onViewCreated.
     */
    @Inject
    lateinit var navigationController: EditProfileNavigationController

    /**
     * The same fragment-scoped instance is used by the screen and by the navigation controller.
     */
    val viewModel: EditProfileViewModel by viewModels()
    private val pageViewViewModel: EditProfilePageViewViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        profilesComposeView { EditProfileScreen(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageViewViewModel.listenForPageView(viewLifecycleOwner)
        // Passing viewLifecycleOwner means navigation is followed only while the current view is
        // started, and it stops when the view is destroyed.
        navigationController.observeViewModel(viewLifecycleOwner, viewModel)
    }
}
