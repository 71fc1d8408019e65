package com.ralleria.android.neutron.auth.ui.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralleria.android.neutron.auth.ui.internal.picker.PostAuthorisationStep
import com.ralleria.android.neutron.modulesapi.account.AccountSignInResult
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The auth UI's flow state, shared by the screens of its activity: a sign-in that left the user
 * authorised ends the flow with the step its [startConfig] names ([postAuthorisationEvent]).
 */
internal class AuthFlowViewModel @AssistedInject constructor(
    @Assisted private val startConfig: AuthFlowStartConfig,
) : ViewModel() {

    val postAuthorisationEvent = SingleLiveEvent<PostAuthorisationStep>()

    fun onUserSignedIn(result: AccountSignInResult) {
        if (result.isAuthorized) postAuthorisationEvent.value = startConfig.postAuthorisationStep
    }

    @AssistedFactory
    interface Factory {
        fun create(startConfig: AuthFlowStartConfig): AuthFlowViewModel

        /** A view-model factory that builds the flow's view model for [startConfig]. */
        fun provideFactory(startConfig: AuthFlowStartConfig): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = create(startConfig) as T
            }
    }
}
