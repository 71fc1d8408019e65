/*
 * Supplies the localized email-format validation error text, read from string resources each time
 * it is invoked.
 */
package com.sybenia.playplex.input.validation.internal.error

import android.content.res.Resources
import com.sybenia.playplex.input.validation.R
import javax.inject.Inject

class EmailFormatErrorMessage @Inject constructor(
    private val resources: Resources
) {
    operator fun invoke(): CharSequence = resources.getString(R.string.input_validation_error_email_format)
}
