package com.ralleria.android.neutron.account.premium.commons.internal.navigation.signup

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo

/**
 * What the premium sign-up form asks for: sign-in instead, the end of the flow after the account
 * was made ([Submit], with its auth check), leaving the form, or the terms of use.
 */
sealed class PremiumAccountSignUpNavAction {
    object ClickSignIn : PremiumAccountSignUpNavAction()

    data class Submit(val authCheckInfo: AuthCheckInfo) : PremiumAccountSignUpNavAction()

    object CloseSignUp : PremiumAccountSignUpNavAction()

    object ShowTermsOfUse : PremiumAccountSignUpNavAction()
}
