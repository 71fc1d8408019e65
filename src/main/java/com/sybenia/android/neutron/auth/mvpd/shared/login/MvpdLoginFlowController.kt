package com.sybenia.android.neutron.auth.mvpd.shared.login

import androidx.fragment.app.Fragment
import com.zalravio.android.neutron.mvpdpicker.ui.login.MvpdPickerLoginFlowController
import javax.inject.Inject

/** Opens the TV provider sign-in that [fragment]'s login view model asks for; its result comes back to [fragment]. */
class MvpdLoginFlowController @Inject constructor(
    private val fragment: Fragment,
    private val pickerLoginFlowController: MvpdPickerLoginFlowController,
) {
    fun observeMvpdLoginViewModel(viewModel: MvpdLoginViewModel) {
        pickerLoginFlowController.observeMvpdLoginViewModel(viewModel, viewModel.registerForMvpdWebLoginResult(fragment))
    }
}
