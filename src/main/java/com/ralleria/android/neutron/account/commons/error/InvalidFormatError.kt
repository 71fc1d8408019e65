package com.ralleria.android.neutron.account.commons.error

import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

/**
 * One or more fields hold text of the wrong format (an address that is not an e-mail address, a
 * password that breaks the rules). Without results it only names the kind of error, as the
 * screens report it for a single field.
 */
class InvalidFormatError(vararg validationResults: Pair<FieldType, Boolean>) : ValidationError {
    override val validationResults: List<Pair<FieldType, Boolean>> = validationResults.toList()
}
