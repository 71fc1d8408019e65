package com.ralleria.android.neutron.account.commons.entity

import com.ralleria.android.neutron.modulesapi.account.FieldValidator
import javax.inject.Inject

/** A required field passes once it holds more than blanks. */
class RequiredFieldValidator @Inject constructor() : FieldValidator {
    override fun validate(value: String): Boolean = value.isNotBlank()
}
