package com.ralleria.android.neutron.account.signup.ui

import android.os.Bundle
import android.view.View
import com.ralleria.android.neutron.account.signup.SignUpViewModel
import com.ralleria.android.neutron.account.signup.ui.databinding.AccountSignupUiFragmentBinding
import com.ralleria.android.neutron.commons.ui.BindingFragment

/**
 * The sign-up screen of a design: the design gives its [viewModel], its [navigationController]
 * and its layout (inflateBinding, which keeps the form's [binding]); the directions are acted on
 * from the time the view exists.
 */
abstract class BaseSignUpFragment<VM : SignUpViewModel> : BindingFragment() {

    abstract val navigationController: SignUpNavigationController

    abstract val viewModel: VM

    lateinit var binding: AccountSignupUiFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationController.observeNavigationState(viewModel)
    }
}
