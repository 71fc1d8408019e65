/*
 * Validation error raised when the new password and its confirmation differ. It hands the caller's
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
 * Each pair names a field and whether it passed. The use case in this module passes false for both
 * NEW_PASSWORD and CONFIRM_PASSWORD.
 */
class NewPasswordDoesNotMatchConfirmationError(
    vararg validationResults: Pair<FieldType, Boolean>
) : AbstractValidationError(
    ErrorDisplayStrategyType.DISPLAY_LAST,
    {
        Text.of(R.string.account_change_password_error_password_validation_confirm_does_not_match_new)
    },
    *validationResults
)
