package com.ralleria.android.neutron.account.internal

import com.quadafen.playplex.domain.model.PolicyType

/** Moves between the account screens inside the account activity. */
interface AccountFragmentNavigator {
    /** The sign-in screen; [backToIt] when it is the screen below, so it is returned to rather than opened again. */
    fun showSignIn(backToIt: Boolean)
}

/** Shows the legal documents from the account screens. */
interface AccountSettingsNavigator {
    fun showLegalContent(policyType: PolicyType)
}
