/*
 * Checks that the new password equals its confirmation by delegating the comparison to
 * EqualFieldsValidator. Because the check is wrapped in Single.fromCallable, it runs only when the
 * returned Single is subscribed. The result is either a Unit success or a
 * NewPasswordDoesNotMatchConfirmationError.
 */
package com.sybenia.android.neutron.account.changepassword.usecase

import com.sybenia.android.neutron.account.changepassword.error.NewPasswordDoesNotMatchConfirmationError
import com.ralleria.android.neutron.account.commons.entity.EqualFieldsValidator
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class ValidatePasswordMatchesConfirmationUseCase @Inject constructor(
    private val equalFieldsValidator: EqualFieldsValidator
) {
    /**
     * Reads fields by position: the new password comes first and the confirmation second, and any
     * further fields are ignored. Fewer than two fields throws inside the callable, so the Single
     * emits that exception.
     */
    fun execute(vararg fields: AccountField): Single<OperationResult<Unit, ValidationError>> {
        return Single.fromCallable {
            if (equalFieldsValidator.validate(fields[0].value, fields[1].value)) {
                Unit.toOperationSuccess()
            } else {
                // Both new and confirm fields are flagged false, because either one may hold the
                // wrong value.
                NewPasswordDoesNotMatchConfirmationError(
                    FieldType.NEW_PASSWORD to false,
                    FieldType.CONFIRM_PASSWORD to false
                ).toOperationError()
            }
        }
    }
}
