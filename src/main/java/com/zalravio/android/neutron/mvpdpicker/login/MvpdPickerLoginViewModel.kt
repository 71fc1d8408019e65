package com.zalravio.android.neutron.mvpdpicker.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.auth.commons.navigation.AuthNavDirection
import com.ralleria.android.neutron.auth.commons.navigation.AuthNavEventPublisher
import com.ralleria.android.neutron.modulesapi.auth.ui.MvpdData
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import javax.inject.Inject

/**
 * The sign-in with the provider picked on the picker. [loginWithMvpdData] asks for the provider's
 * sign-in screen ([mvpdLoginRequested], which the login flow controller opens); its result comes back
 * through [deliverAuthSuccess], and [navEvent] then says where the picker goes.
 */
class MvpdPickerLoginViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val reporter: MvpdPickerLoginReporter,
) : ViewModel(), AuthNavEventPublisher {

    override val navEvent = SingleLiveEvent<AuthNavDirection>()

    /** The provider whose sign-in screen should be opened now. */
    val mvpdLoginRequested = SingleLiveEvent<MvpdData>()

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /** The provider being signed in with, while its sign-in screen is open. */
    private var pendingMvpd: MvpdData? = null

    /** The component the provider's sign-in screen is started from, for its result to come back to [fragment]. */
    fun registerForMvpdWebLoginResult(fragment: Fragment): AndroidUiComponent =
        AndroidUiComponent.Factory.create(fragment)

    fun loginWithMvpdData(mvpdData: MvpdData) {
        pendingMvpd = mvpdData
        _loading.value = true
        reporter.onLoginStarted(mvpdData)
        mvpdLoginRequested.value = mvpdData
    }

    /** The sign-in screen is open: the picker no longer waits for it. */
    fun onMvpdLoginScreenOpened() {
        _loading.value = false
    }

    fun deliverAuthSuccess(successfulSignIn: SuccessfulSignIn?) {
        reporter.onLoginSuccess(pendingMvpd)
        pendingMvpd = null
        _loading.value = false
        navEvent.value = AuthNavDirection.ContentScreen(successfulSignIn ?: SuccessfulSignIn())
    }

    /** Keeps the provider being signed in with across the screen's recreation. */
    fun onSaveInstanceState() {
        savedStateHandle[KEY_PENDING_MVPD] = pendingMvpd
    }

    fun onRestoreInstanceState() {
        pendingMvpd = savedStateHandle[KEY_PENDING_MVPD]
    }

    private companion object {
        const val KEY_PENDING_MVPD = "mvpd_picker_pending_mvpd"
    }
}
