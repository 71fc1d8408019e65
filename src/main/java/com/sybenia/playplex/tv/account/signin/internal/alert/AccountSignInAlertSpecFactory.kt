/*
 * Maps each sign-in alert type to the spec of the alert that shows it, handing off to one injected
 * sub-factory per type.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert

import com.sybenia.playplex.tv.account.signin.internal.alert.spec.AccountLockedSpecFactory
import com.sybenia.playplex.tv.account.signin.internal.alert.spec.EmailResendSuccessfulSpecFactory
import com.sybenia.playplex.tv.account.signin.internal.alert.spec.NonexistentAccountSpecFactory
import com.sybenia.playplex.tv.account.signin.internal.alert.spec.SignInFailedSpecFactory
import com.sybenia.playplex.tv.account.signin.internal.alert.spec.SignInSuccessSpecFactory
import com.sybenia.playplex.tv.account.signin.internal.alert.spec.VerifyEmailSpecFactory
import com.sybenia.playplex.tv.alert.util.AlertSpecFactory
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

/**
 * Receives one spec factory per SignInAlertType variant. Each factory is used by exactly one
 * branch of create.
 */
internal class AccountSignInAlertSpecFactory @Inject constructor(
    private val signInFailedSpecFactory: SignInFailedSpecFactory,
    private val signInSuccessSpecFactory: SignInSuccessSpecFactory,
    private val accountLockedSpecFactory: AccountLockedSpecFactory,
    private val verifyEmailSpecFactory: VerifyEmailSpecFactory,
    private val nonexistentAccountSpecFactory: NonexistentAccountSpecFactory,
    private val emailResendSuccessfulSpecFactory: EmailResendSuccessfulSpecFactory
) : AlertSpecFactory<SignInAlertType> {
    override fun create(alertType: SignInAlertType): TvAlertSpec {
        // The when is an expression over a sealed class, so it must cover all six variants, and
        // adding a variant to SignInAlertType stops compilation here until a branch exists. Every
        // sub-factory is called with no arguments, so the email held by VerifyEmail does not reach
        // its spec.
        return when (alertType) {
            is SignInAlertType.SignInFailed -> signInFailedSpecFactory.createAlertSpec()
            is SignInAlertType.SignInSuccess -> signInSuccessSpecFactory.createAlertSpec()
            is SignInAlertType.AccountLocked -> accountLockedSpecFactory.createAlertSpec()
            is SignInAlertType.NonexistentAccount -> nonexistentAccountSpecFactory.createAlertSpec()
            is SignInAlertType.EmailResendSuccessful -> emailResendSuccessfulSpecFactory.createAlertSpec()
            is SignInAlertType.VerifyEmail -> verifyEmailSpecFactory.createAlertSpec()
        }
    }
}
