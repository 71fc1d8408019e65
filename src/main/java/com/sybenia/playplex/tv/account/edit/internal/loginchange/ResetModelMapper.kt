/*
 * Picks the change-email or reset-password model from the reset type in the saved-state arguments.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject

internal class ResetModelMapper @Inject constructor(
    private val changeEmailModel: ChangeEmailModel,
    private val resetPasswordModel: ResetPasswordModel,
    savedStateHandle: SavedStateHandle
) {
    /**
     * Lazy, so the arguments are read from the saved state on the first map call rather than at
     * construction.
     */
    private val arguments by lazy { savedStateHandle.resetArguments() }

    fun map(): ResetModel =
        when (arguments.resetType) {
            ResetType.EMAIL -> changeEmailModel
            ResetType.PASSWORD -> resetPasswordModel
        }
}
