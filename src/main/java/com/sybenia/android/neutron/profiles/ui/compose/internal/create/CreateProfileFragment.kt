/*
 * Shows the create-profile form for its view model and ties two observers to the view's lifecycle.
 * One is a page-view listener; the other is the injected navigation controller, which turns the
 * view model's directions into screen moves.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel
import com.sybenia.android.neutron.account.profiles.create.reporting.CreateProfilePageViewViewModel
import com.sybenia.android.neutron.profiles.ui.compose.internal.create.components.CreateProfileScreen
import com.sybenia.android.neutron.profiles.ui.compose.internal.profilesComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The create-profile screen ([CreateProfileScreen]) of [CreateProfileViewModel].
 */
@AndroidEntryPoint
class CreateProfileFragment : Hilt_CreateProfileFragment() {

    @Inject
    lateinit var navigationController: CreateProfileNavigationController

    val viewModel: CreateProfileViewModel by viewModels()
    /**
     * Private, and used here only for the page-view report, which is handed the view's lifecycle
     * owner rather than the fragment.
     */
    private val pageViewViewModel: CreateProfilePageViewViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        profilesComposeView { CreateProfileScreen(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageViewViewModel.listenForPageView(viewLifecycleOwner)
        // Runs again for each recreated view. The previous view's collection ends when that view's
        // lifecycle is destroyed.
        navigationController.observeViewModel(viewLifecycleOwner, viewModel)
    }
}
