package com.ralleria.android.neutron.account.premium.commons.internal.navigation.resetpassword

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel
import com.sybenia.shared.livedata.observeNonNull
import javax.inject.Inject

/**
 * Leaves the premium password reset back to the sign-in screen under it when its view model asks.
 */
class PremiumAccountResetPasswordNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navController: NavController,
) {
    fun observe(viewModel: PremiumResetPasswordViewModel) {
        fragment.viewLifecycleOwner.observeNonNull(viewModel.closeEvent) { navController.popBackStack() }
    }
}
