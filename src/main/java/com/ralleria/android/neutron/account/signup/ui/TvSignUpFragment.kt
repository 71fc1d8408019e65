/*
 * Hosts the TV signup screen using a fragment-scoped BindableSignupViewModel and an injected
 * navigation controller. It inflates the data-binding layout with that view model bound to it. In
 * onCreate it registers a back-press side effect that notifies the view model. Once the view
 * exists, it moves accessibility focus to the header title, which reads binding as assigned in
 * inflateBinding.
 */
package com.ralleria.android.neutron.account.signup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels

import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.ralleria.android.neutron.account.signup.ui.databinding.AccountSignupUiFragmentBinding
import com.ralleria.android.neutron.account.signup.ui.navigation.TvSignUpNavigationController
import com.ralleria.android.neutron.commons.navigation.AccessibilityFocusRunner
import com.ralleria.android.neutron.commons.signup.SignUpArgument
import com.ralleria.android.neutron.commons.utils.FragmentCreator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TvSignUpFragment : Hilt_TvSignUpFragment() {

    @Inject
    override lateinit var navigationController: TvSignUpNavigationController
    override val viewModel: BindableSignupViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInitialAccessibilityFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment is passed as the owner of the side effect, and the block forwards each
        // back press to viewModel.afterBackPressed.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(this) {
            viewModel.afterBackPressed()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        val dataBinding = AccountSignupUiFragmentBinding.inflate(inflater, container, false)
        dataBinding.viewModel = viewModel
        // Stored before returning so setupInitialAccessibilityFocus can later read
        // binding.rootView and binding.headerTitle.
        binding = dataBinding
        return dataBinding
    }

    /**
     * The companion extends FragmentCreator with a lambda that builds a fresh TvSignUpFragment,
     * typed on SignUpArgument.
     */
    companion object : FragmentCreator<SignUpArgument>({ TvSignUpFragment() })

    private fun setupInitialAccessibilityFocus() {
        // The runner gets the root view and a block that sends TYPE_VIEW_FOCUSED from the header
        // title, so accessibility services begin at the header.
        AccessibilityFocusRunner(view = binding.rootView) {
            binding.headerTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
