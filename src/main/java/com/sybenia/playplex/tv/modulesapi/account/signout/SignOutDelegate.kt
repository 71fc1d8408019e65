package com.sybenia.playplex.tv.modulesapi.account.signout

import androidx.lifecycle.LiveData
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

/** Signs out on confirmation; view models offering sign-out delegate to it. */
interface SignOutDelegate {
    val signOutNavEvent: LiveData<SignOutNavDirection>

    fun onConfirmSignOutClicked()

    fun onCancelClicked()

    /** Stops a pending sign-out; call when the owner is cleared. */
    fun onCleared()

    /** The answer of the sign-out confirmation alert: confirm signs out, cancel goes back; others do nothing. */
    fun onSignOutAlertResult(result: MenuAction) {
        when (result) {
            SignOutAlertAction.CONFIRM -> onConfirmSignOutClicked()
            SignOutAlertAction.CANCEL -> onCancelClicked()
        }
    }

    /** [onSignOutAlertResult] under the name the TV provider's sign-out alert calls. */
    fun onSignOutAlertAction(action: MenuAction) = onSignOutAlertResult(action)

    /** A button of the sign-out alert was clicked: its [action] answers the alert (confirm signs out, cancel goes back). */
    fun onDismissSignOutClicked(action: MenuAction) = onSignOutAlertResult(action)
}
