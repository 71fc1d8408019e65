package com.ralleria.android.neutron.account.commons.usecase

import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.modulesapi.account.FieldValidator
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Checks that every required field of a form is filled in. */
interface ValidateFieldsPresenceUseCase {
    fun execute(vararg fields: AccountField): Single<OperationResult<Unit, ValidationError>>
}

/** Checks each field with its own validator. */
interface ValidateFieldsFormatUseCase {
    fun execute(vararg fields: Pair<AccountField, FieldValidator>): Single<OperationResult<Unit, ValidationError>>
}
