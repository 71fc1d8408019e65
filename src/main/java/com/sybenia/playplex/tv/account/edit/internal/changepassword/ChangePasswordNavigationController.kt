/*
 * Turns the view model's navigation events into alerts or error screens for the hosting activity.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword

import androidx.lifecycle.LifecycleOwner
import com.sybenia.playplex.tv.account.edit.internal.alert.AccountEditAlertNavigator
import com.sybenia.playplex.tv.account.edit.internal.alert.AccountEditAlertType
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.error.TvError
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator
import javax.inject.Inject

class ChangePasswordNavigationController @Inject constructor(
    @WithActivity private val lifecycleOwner: LifecycleOwner,
    private val alertNavigator: AccountEditAlertNavigator,
    private val errorNavigator: TvErrorNavigator
) {

    /**
     * The observer is tied to the injected activity lifecycle owner, so events are handled only
     * while that owner is active. On success the alert closes the activity when it is dismissed.
     * An incorrect current password only shows an alert, which leaves the form open for another
     * try. GenericErrorScreen is matched by type and always shows the generic TV error with the
     * change-password error page info.
     */
    fun observe(viewModel: ChangePasswordViewModel) {
        lifecycleOwner.observeNonNull(viewModel.navigationEvent) { direction ->
            when (direction) {
                ChangePasswordNavDirection.SuccessScreen -> alertNavigator.showAlertAndFinishActivityOnClose(AccountEditAlertType.ChangePasswordSuccess)
                ChangePasswordNavDirection.IncorrectCurrentPasswordScreen -> alertNavigator.showAlert(AccountEditAlertType.IncorrectCurrentPassword)
                is ChangePasswordNavDirection.GenericErrorScreen -> errorNavigator.showError(TvError.GenericError, TypePageInfo.ACCOUNT_CHANGE_PASSWORD_GENERIC_ERROR)
            }
        }
    }
}
