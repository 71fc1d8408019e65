/*
 * Runs the change-password validation as a chain of Single steps joined by flatMapOnSuccess. The
 * steps check, in this order, that all three fields are present, that the new password differs
 * from the current one, that the confirmation equals the new password, and that both new and
 * confirm values match the password format. Each step builds its own AccountField values from the
 * three raw strings, so no field objects are shared between steps.
 */
package com.sybenia.android.neutron.account.changepassword.usecase

import com.ralleria.android.neutron.account.commons.entity.PasswordFormatValidator
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCase
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import io.reactivex.Single
import javax.inject.Inject

/**
 * A single PasswordFormatValidator is passed to the format use case for both the new and the
 * confirm field, so both are held to the same rule.
 */
class ValidationChangePasswordUseCase @Inject constructor(
    private val validateFieldsPresenceUseCase: ValidateFieldsPresenceUseCase,
    private val validatePasswordsFieldsFormatUseCaseImpl: ValidatePasswordsFieldsFormatUseCase,
    private val passwordFormatValidator: PasswordFormatValidator,
    private val validateCurrentAndNewPasswordsAreNotTheSameUseCase: ValidateCurrentAndNewPasswordsAreNotTheSameUseCase,
    private val validatePasswordMatchesConfirmationUseCase: ValidatePasswordMatchesConfirmationUseCase
) {

    /**
     * Each argument is a raw string. The current password is used only by the presence step and
     * the not-the-same step.
     */
    fun execute(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Single<OperationResult<Unit, ValidationError>> {

        // Only this step receives all three fields. Each later step gets just the two fields it
        // compares or formats.
        return validateFieldsPresenceUseCase.execute(
            AccountField(FieldType.PASSWORD, currentPassword),
            AccountField(FieldType.NEW_PASSWORD, newPassword),
            AccountField(FieldType.CONFIRM_PASSWORD, confirmPassword),
        ).flatMapOnSuccess {
            // Current Password and New Password are not the same
            validateCurrentAndNewPasswordsAreNotTheSameUseCase.execute(
                AccountField(FieldType.PASSWORD, currentPassword),
                AccountField(FieldType.NEW_PASSWORD, newPassword),
            )
        }.flatMapOnSuccess {
            // Password Confirmation does match New Password
            validatePasswordMatchesConfirmationUseCase.execute(
                AccountField(FieldType.NEW_PASSWORD, newPassword),
                AccountField(FieldType.CONFIRM_PASSWORD, confirmPassword),
            )
        }.flatMapOnSuccess {
            // New Password and Password Confirmation format will be validated
            validatePasswordsFieldsFormatUseCaseImpl.execute(
                AccountField(FieldType.NEW_PASSWORD, newPassword) to passwordFormatValidator,
                AccountField(FieldType.CONFIRM_PASSWORD, confirmPassword) to passwordFormatValidator,
            )
        }
    }
}
