/*
 * Drives the sign-out confirmation of the account details screen through one LiveData flag.
 * Confirming hides the dialog first and then runs the access drop, observing its outcome on the
 * main thread. Success changes nothing here, while a failure shows the confirmation again, which
 * lets the user confirm once more.
 */
package com.ralleria.android.neutron.account.internal.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The mobile account details' sign-out: asking shows the confirmation ([isConfirmationVisible]);
 * confirming drops the account's access, cancelling hides it again.
 */
class AccountDetailsViewModel @Inject constructor(
    private val dropContentAccessUseCase: DropContentAccessUseCase,
) : ViewModel() {

    private val _isConfirmationVisible = MutableLiveData(false)
    val isConfirmationVisible: LiveData<Boolean> = _isConfirmationVisible

    private val disposables = CompositeDisposable()

    fun onSignOutClicked() {
        _isConfirmationVisible.value = true
    }

    fun onSignOutConfirmedClicked() {
        _isConfirmationVisible.value = false
        // Kept in disposables so onCleared cancels a drop still running when the view model goes
        // away.
        disposables += dropContentAccessUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { _isConfirmationVisible.value = true })
    }

    fun onCancelClicked() {
        _isConfirmationVisible.value = false
    }

    override fun onCleared() {
        disposables.clear()
    }
}
