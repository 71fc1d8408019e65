package com.zalravio.android.neutron.mvpdpicker.ui.login

import androidx.lifecycle.LifecycleOwner
import com.zalravio.android.neutron.mvpdpicker.login.MvpdPickerLoginViewModel
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdActionType
import com.ralleria.playplex.tv.auth.mvpd.internal.AuthMvpdResultContract
import com.sybenia.shared.android.util.intent.IntentFactory
import com.ralleria.android.neutron.commons.dagger.WithFragment
import javax.inject.Inject

/**
 * Opens the sign-in of the provider the picker's login view model asks for. On TV a provider is
 * signed in with an activation code on a second screen: the TV provider sign-in's activation step,
 * started for a result from the picker.
 */
class MvpdPickerLoginFlowController @Inject constructor(
    @WithFragment private val lifecycleOwner: LifecycleOwner,
    private val intentFactory: IntentFactory,
) {
    fun observeMvpdLoginViewModel(viewModel: MvpdPickerLoginViewModel, uiComponent: AndroidUiComponent) {
        lifecycleOwner.observeNonNull(viewModel.mvpdLoginRequested) {
            uiComponent.launchActivityForResult(
                AuthMvpdResultContract(intentFactory).createIntent(uiComponent.context, AuthMvpdActionType.AUTH)
            )
            viewModel.onMvpdLoginScreenOpened()
        }
    }
}
