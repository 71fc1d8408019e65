/*
 * Hilt-injected fragment that shows the sign-up screen by data-binding its layout to
 * SignUpViewModel. On creation it registers that view model with the injected navigation
 * controller, so the directions it emits are routed, and starts page-view reporting for this
 * fragment. The companion FragmentCreator builds instances typed to SignUpArgument.
 */
package com.ralleria.android.neutron.account.internal.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.account.databinding.AccountFragmentSignUpBinding
import com.ralleria.android.neutron.account.signup.SignUpViewModel
import com.ralleria.android.neutron.account.signup.reporting.SignUpPageViewViewModel
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SignUpFragment : BaseFragment() {

    companion object : FragmentCreator<SignUpArgument>({ SignUpFragment() })

    @Inject
    lateinit var navigationController: SignUpNavigationController
    /**
     * viewModels() scopes both view models to this fragment, so they survive configuration changes
     * and are created lazily on first access, here in onCreate.
     */
    private val signUpViewModel: SignUpViewModel by viewModels()
    private val signUpPageViewViewModel: SignUpPageViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fields in onAttach, so navigationController is already set when this runs.
        navigationController.observeNavigationEvents(signUpViewModel)
        signUpPageViewViewModel.listenForPageView(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding =
        AccountFragmentSignUpBinding.inflate(inflater, container, false).apply {
            viewModel = signUpViewModel
        }
}
