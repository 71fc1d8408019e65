package com.ralleria.android.neutron.account.commons.error

import com.ralleria.android.neutron.auth.usecase.R
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.commons.AbstractValidationError
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

/** Fields of the wrong format, the message shown on the last of them. */
class InvalidFormatLastError(vararg validationResults: Pair<FieldType, Boolean>) : AbstractValidationError(
    ErrorDisplayStrategyType.DISPLAY_LAST,
    { Text.of(R.string.auth_usecase_error_invalid_password) },
    *validationResults,
)

/** Required fields left empty, the message shown on the last of them. */
class MissingRequiredFieldsError(vararg validationResults: Pair<FieldType, Boolean>) : AbstractValidationError(
    ErrorDisplayStrategyType.DISPLAY_LAST,
    { Text.of(R.string.auth_usecase_error_empty) },
    *validationResults,
)
