/*
 * Binds the TV premium sign-up layout to the sign-up view model and a texts view model, both
 * scoped to this fragment. The layout's bindings wire the fields and buttons. This class adds back
 * handling and hands the form's view model to the injected navigation controller.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.premium.tv.databinding.AccountPremiumTvSignUpFragmentBinding
import com.sybenia.android.neutron.account.premium.tv.internal.navigation.signup.TvPremiumSignUpNavigationController
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signup.PremiumAccountSignUpViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The premium account's sign-up form on TV (AccountPremiumTvSignUpFragmentBinding): a new account
 * ends the flow; "sign in" switches to the sign-in form.
 */
@AndroidEntryPoint
class TvPremiumSignUpFragment : Hilt_TvPremiumSignUpFragment() {
    @Inject
    lateinit var navigationController: TvPremiumSignUpNavigationController

    private val viewModel: PremiumAccountSignUpViewModel by viewModels()

    /**
     * Handed to the binding alongside the form's view model.
     */
    private val textsViewModel: TvPremiumSignUpTextsViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewDataBinding =
        AccountPremiumTvSignUpFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@TvPremiumSignUpFragment.viewModel
            textsViewModel = this@TvPremiumSignUpFragment.textsViewModel
            // Focus goes to the first-name field as soon as the binding exists, before the view is
            // attached.
            firstNameInput.requestFocus()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses reach the view model only while this view exists, since the callback
        // follows the view's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackPressed() }
        navigationController.observe(viewModel)
    }
}
