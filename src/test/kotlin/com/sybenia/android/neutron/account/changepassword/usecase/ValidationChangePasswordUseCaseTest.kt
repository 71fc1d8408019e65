/*
 * Builds ValidationChangePasswordUseCase from real validators and checks both the error for each
 * broken rule and the success result. errorOf blocks on the result of execute and casts it to
 * OperationResult.Error, so an unexpected success throws ClassCastException. Each (current, new,
 * confirm) triple breaks the rules so that the earlier rule in the check order is the one
 * reported.
 */
package com.sybenia.android.neutron.account.changepassword.usecase

import com.ralleria.android.neutron.account.commons.entity.EqualFieldsValidator
import com.ralleria.android.neutron.account.commons.entity.NotEqualFieldsValidator
import com.ralleria.android.neutron.account.commons.entity.PasswordFormatValidator
import com.ralleria.android.neutron.account.commons.entity.RequiredFieldValidator
import com.ralleria.android.neutron.account.commons.error.InvalidFormatLastError
import com.ralleria.android.neutron.account.commons.error.MissingRequiredFieldsError
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.commons.FieldType.CONFIRM_PASSWORD
import com.ralleria.android.neutron.auth.usecase.commons.FieldType.NEW_PASSWORD
import com.ralleria.android.neutron.auth.usecase.commons.FieldType.PASSWORD
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.sybenia.android.neutron.account.changepassword.error.NewPasswordDoesNotMatchConfirmationError
import com.sybenia.android.neutron.account.changepassword.error.NewPasswordSameAsCurrentError
import com.quadafen.util.OperationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The change-password form's checks, in their order: presence, new differs, confirmation matches, format. */
class ValidationChangePasswordUseCaseTest {

    /**
     * Arguments are positional, so their order must match the constructor.
     */
    private val validation = ValidationChangePasswordUseCase(
        ValidateFieldsPresenceUseCaseImpl(RequiredFieldValidator()),
        ValidatePasswordsFieldsFormatUseCase(),
        PasswordFormatValidator(),
        ValidateCurrentAndNewPasswordsAreNotTheSameUseCase(NotEqualFieldsValidator()),
        ValidatePasswordMatchesConfirmationUseCase(EqualFieldsValidator()),
    )

    /**
     * blockingGet waits on the test thread for the single result of execute.
     */
    private fun errorOf(current: String, new: String, confirm: String): ValidationError =
        (validation.execute(current, new, confirm).blockingGet() as OperationResult.Error).errorData

    @Test
    fun eachRuleFailsWithItsErrorAndTheFieldsItMarks() {
        // A single space counts as missing, like an empty field. Only the current password,
        // "Old123", is marked true; the pairs come in field order.
        val missing = errorOf("Old123", " ", "")
        assertTrue(missing is MissingRequiredFieldsError)
        assertEquals(listOf(PASSWORD to true, NEW_PASSWORD to false, CONFIRM_PASSWORD to false), missing.validationResults)

        // A reused password is found before a mismatched confirmation or a weak format.
        assertTrue(errorOf("Same123", "Same123", "other") is NewPasswordSameAsCurrentError)
        // "weak" and "weaker" differ, so a mismatch is reported rather than a weak format: the
        // confirmation is checked before the format.
        assertTrue(errorOf("Old123", "weak", "weaker") is NewPasswordDoesNotMatchConfirmationError)

        // "abcdef" is confirmed and differs from the current password, so only the format rule
        // fails. The error marks both new fields false and leaves out the current one.
        val format = errorOf("Old123", "abcdef", "abcdef")
        assertTrue(format is InvalidFormatLastError)
        assertEquals(listOf(NEW_PASSWORD to false, CONFIRM_PASSWORD to false), format.validationResults)
    }

    @Test
    fun aStrongNewPasswordConfirmedPasses() {
        // OperationResult.Success(Unit) is compared with the result by equality.
        assertEquals(OperationResult.Success(Unit), validation.execute("Old123", "New456x", "New456x").blockingGet())
    }
}
