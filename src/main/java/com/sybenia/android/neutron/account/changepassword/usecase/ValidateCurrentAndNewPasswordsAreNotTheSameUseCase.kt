/*
 * Checks that the current and new passwords differ by delegating the comparison to
 * NotEqualFieldsValidator. Because the check is wrapped in Single.fromCallable, it runs only when
 * the returned Single is subscribed. The result is either a Unit success or a
 * NewPasswordSameAsCurrentError.
 */
package com.sybenia.android.neutron.account.changepassword.usecase

import com.sybenia.android.neutron.account.changepassword.error.NewPasswordSameAsCurrentError
import com.ralleria.android.neutron.account.commons.entity.NotEqualFieldsValidator
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class ValidateCurrentAndNewPasswordsAreNotTheSameUseCase @Inject constructor(
    private val notEqualFieldsValidator: NotEqualFieldsValidator
) {
    /**
     * Reads fields by position: the current password comes first and the new password second, and
     * any further fields are ignored. Fewer than two fields throws inside the callable, so the
     * Single emits that exception.
     */
    fun execute(vararg fields: AccountField): Single<OperationResult<Unit, ValidationError>> {
        return Single.fromCallable {
            if (notEqualFieldsValidator.validate(fields[0].value, fields[1].value)) {
                Unit.toOperationSuccess()
            } else {
                // The error flags the new and confirm inputs rather than PASSWORD, so the
                // new-password fields are the ones marked as failing.
                NewPasswordSameAsCurrentError(
                    FieldType.NEW_PASSWORD to false,
                    FieldType.CONFIRM_PASSWORD to false
                ).toOperationError()
            }
        }
    }
}
