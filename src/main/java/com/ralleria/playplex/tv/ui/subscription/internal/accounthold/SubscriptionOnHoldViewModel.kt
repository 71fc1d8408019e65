/*
 * Exposes SignOutDelegate's members, such as signOutNavEvent and the click handlers, by
 * delegation, and passes ViewModel clearing on to the delegate.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.accounthold

import androidx.lifecycle.ViewModel
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutDelegate
import javax.inject.Inject

class SubscriptionOnHoldViewModel @Inject constructor(private val signOutDelegate: SignOutDelegate) : ViewModel(),
    SignOutDelegate by signOutDelegate {

    public override fun onCleared() {
        signOutDelegate.onCleared()
    }
}
