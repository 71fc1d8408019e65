/*
 * Validation error raised when the new password equals the current one. It hands the caller's
 * field flags to AbstractValidationError with the DISPLAY_LAST strategy and a lambda that builds
 * the message text.
 */
package com.sybenia.android.neutron.account.changepassword.error

import com.sybenia.android.neutron.account.changepassword.R
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.commons.AbstractValidationError
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import kotlin.Pair

/**
 * Each pair names a field and whether it passed. Its only caller here flags NEW_PASSWORD and
 * CONFIRM_PASSWORD, not the current PASSWORD field.
 */
class NewPasswordSameAsCurrentError(
    vararg validationResults: Pair<FieldType, Boolean>
) : AbstractValidationError(
    ErrorDisplayStrategyType.DISPLAY_LAST,
    {
        Text.of(R.string.account_change_password_error_password_validation_current_same_as_new)
    },
    *validationResults
)
