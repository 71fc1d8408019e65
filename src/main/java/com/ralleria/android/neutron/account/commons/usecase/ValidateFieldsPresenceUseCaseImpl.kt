/*
 * Checks that each account field is present, using one shared RequiredFieldValidator for every
 * field, inside a Single deferred until subscription. Each field type is paired with the
 * validator's boolean result; any false yields a MissingRequiredFieldsError carrying all pairs,
 * otherwise a Unit success. An exception thrown by the validator reaches subscribers as the
 * Single's error.
 */
package com.ralleria.android.neutron.account.commons.usecase

import com.ralleria.android.neutron.account.commons.entity.RequiredFieldValidator
import com.ralleria.android.neutron.account.commons.error.MissingRequiredFieldsError
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single

class ValidateFieldsPresenceUseCaseImpl(
    private val requiredFieldValidator: RequiredFieldValidator
) : ValidateFieldsPresenceUseCase {
    override fun execute(vararg fields: AccountField): Single<OperationResult<Unit, ValidationError>> {
        return Single.fromCallable {
            val invalidFields: List<Pair<FieldType, Boolean>> = fields.map { field ->
                field.type to requiredFieldValidator.validate(field.value)
            }

            // Any missing field turns the whole result into an error carrying every field's outcome
            if (invalidFields.any { !it.second }) {
                // For example, with two fields where only the second is empty, the error carries
                // both pairs, the first true and the second false.
                MissingRequiredFieldsError(*invalidFields.toTypedArray()).toOperationError()
            } else {
                Unit.toOperationSuccess()
            }
        }
    }
}
