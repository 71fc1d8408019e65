/*
 * Checks each field's value with the validator paired to it. It fails with InvalidFormatLastError
 * if any field does not pass. The work runs when the returned Single is subscribed.
 */
package com.sybenia.android.neutron.account.changepassword.usecase

import com.ralleria.android.neutron.account.commons.error.InvalidFormatLastError
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.modulesapi.account.FieldValidator
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Pair

class ValidatePasswordsFieldsFormatUseCase @Inject constructor(

) {
    fun execute(
        vararg fields:Pair<AccountField, FieldValidator>
    ): Single<OperationResult<Unit, ValidationError>> {
        return Single.fromCallable {
            // Keeps the caller's order. For example, a valid new password and an invalid
            // confirmation give [NEW_PASSWORD to true, CONFIRM_PASSWORD to false].
            val results = fields.map {
                it.first.type to it.second.validate(it.first.value)
            }

            // One failing field is enough to fail, and the error still receives every result,
            // including the passing ones. With no fields, any returns false and the result is
            // success.
            if (results.any { !it.second }) {
                InvalidFormatLastError(*results.toTypedArray()).toOperationError()
            } else {
                Unit.toOperationSuccess()
            }
        }
    }
}
