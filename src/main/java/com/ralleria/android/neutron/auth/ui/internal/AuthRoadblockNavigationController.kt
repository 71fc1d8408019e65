package com.ralleria.android.neutron.auth.ui.internal

import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.sybenia.shared.livedata.observe
import javax.inject.Inject

/**
 * Opens what the roadblock's "get started" leads to: the account's sign-up, or the provider picker
 * carrying what was picked before. With the account flow off, sign-up leads to the picker too.
 */
class AuthRoadblockNavigationController @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val authUiFragmentNavigator: AuthUiFragmentNavigator,
    private val accountNavigator: AccountNavigator,
    private val roadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
    private val authPickerDetailsResult: AuthPickerDetailsResult?,
) {
    fun observe(viewModel: AuthRoadblockCardsViewModel) {
        lifecycleOwner.observe(viewModel.showPickerEvent) { showPicker() }
        lifecycleOwner.observe(viewModel.showSignUpFlowEvent) {
            if (roadblockConfigValueProvider.accountFlowEnabled) {
                viewModel.onSignUpFlowShown()
                accountNavigator.showSignUp()
            } else {
                showPicker()
            }
        }
    }

    private fun showPicker() = authUiFragmentNavigator.showPicker(authPickerDetailsResult)
}
