package com.sybenia.playplex.tv.modulesapi.account.signout

import androidx.lifecycle.LiveData

/** Signs out on confirmation; view models offering sign-out delegate to it. */
interface SignOutDelegate {
    val signOutNavEvent: LiveData<SignOutNavDirection>

    fun onConfirmSignOutClicked()

    fun onCancelClicked()

    /** Stops a pending sign-out; call when the owner is cleared. */
    fun onCleared()
}
