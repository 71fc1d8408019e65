package com.ralleria.android.neutron.account.signup.ui

import com.ralleria.android.neutron.account.signup.SignUpViewModel

/** Acts on the sign-up screen's directions (SignUpViewModel.navState) for as long as the screen lives. */
interface SignUpNavigationController {
    fun observeNavigationState(viewModel: SignUpViewModel)
}
