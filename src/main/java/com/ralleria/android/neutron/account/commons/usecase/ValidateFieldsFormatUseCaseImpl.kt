/*
 * Checks each account field's value against the validator paired with it, inside a Single that
 * runs only on subscription. Outcomes are gathered as field-type-to-boolean pairs, and one failure
 * produces an InvalidFormatError holding all pairs; otherwise the result is a Unit success.
 */
package com.ralleria.android.neutron.account.commons.usecase

import com.ralleria.android.neutron.account.commons.error.InvalidFormatError
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.modulesapi.account.FieldValidator
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single

class ValidateFieldsFormatUseCaseImpl : ValidateFieldsFormatUseCase {
    override fun execute(vararg fields: Pair<AccountField, FieldValidator>): Single<OperationResult<Unit, ValidationError>> {
        return Single.fromCallable {
            // Despite the name, this list keeps every field, passing or failing, and each
            // validator sees only its own field's value.
            val invalidFields: List<Pair<FieldType, Boolean>> = fields.map { field ->
                field.first.type to field.second.validate(field.first.value)
            }

            // Any field that failed validation turns the whole result into an error carrying every field's outcome
            if (invalidFields.any { !it.second }) {
                InvalidFormatError(*invalidFields.toTypedArray()).toOperationError()
            } else {
                // A call with no fields has no failures, so it succeeds.
                Unit.toOperationSuccess()
            }
        }
    }
}
