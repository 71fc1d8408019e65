/*
 * Maps each sign-up alert type to its spec, and AccountExists is the only case. The when has no
 * else branch, so a new SignUpAlertType value will not compile until it gets a branch here.
 */
package com.sybenia.playplex.tv.account.signup.internal.alert.spec

import com.sybenia.playplex.tv.account.signup.internal.alert.SignUpAlertType
import com.sybenia.playplex.tv.alert.util.AlertSpecFactory
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

class AccountSignUpAlertSpecFactory @Inject constructor(
    private val accountExistsSpec: AccountExistsSpec,
) : AlertSpecFactory<SignUpAlertType> {

    override fun create(alertType: SignUpAlertType): TvAlertSpec {
        return when (alertType) {
            SignUpAlertType.AccountExists -> accountExistsSpec.createAlertSpec()
        }
    }
}
