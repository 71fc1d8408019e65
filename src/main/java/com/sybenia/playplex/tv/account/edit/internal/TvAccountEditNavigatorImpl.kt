/*
 * Starts the account-edit screens from the injected activity. Each public method builds an intent
 * through IntentFactory, attaches a typed argument with withArgument and starts it. Email change
 * and password reset share ResetActivity and differ only in the ResetType and reporting page they
 * pass.
 */
package com.sybenia.playplex.tv.account.edit.internal

import androidx.fragment.app.FragmentActivity
import com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordActivity
import com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordArgument
import com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetActivity
import com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetArguments
import com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetType
import com.sybenia.playplex.tv.modulesapi.account.edit.TvAccountEditNavigator
import com.sybenia.shared.android.util.intent.IntentFactory
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import javax.inject.Inject

class TvAccountEditNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val intentFactory: IntentFactory
) : TvAccountEditNavigator {

    /**
     * ChangePasswordArgument is built with no values, so the target screen gets only its default
     * argument.
     */
    override fun showChangePassword() {
        intentFactory.create(
            context = activity,
            destination = ChangePasswordActivity::class.java
        ).withArgument(ChangePasswordArgument())
            .run {
                activity.startActivity(this)
            }
    }

    override fun showChangeEmail() {
        startResetActivity(ResetType.EMAIL)
    }

    override fun showResetPassword() {
        startResetActivity(ResetType.PASSWORD)
    }

    /**
     * The reporting page name follows the type: EMAIL gives "email_change" and any other type,
     * here PASSWORD, gives "password_reset". Both use the "settings-screen" section.
     */
    private fun startResetActivity(type: ResetType) {
        intentFactory.create(
            context = activity,
            destination = ResetActivity::class.java
        ).withArgument(ResetArguments(type, ReportingPageConfig(if (type == ResetType.EMAIL) "email_change" else "password_reset", "settings-screen")))
            .run {
                // The new screen is started from the activity this navigator was built with, so
                // that activity must still be active.
                activity.startActivity(this)
            }
    }
}
