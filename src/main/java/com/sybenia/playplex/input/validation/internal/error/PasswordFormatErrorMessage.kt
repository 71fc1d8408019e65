/*
 * Builds the password-format error as one line: a title, then the list of requirements, both taken
 * from string resources.
 */
package com.sybenia.playplex.input.validation.internal.error

import android.content.res.Resources
import com.sybenia.playplex.input.validation.R
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

class PasswordFormatErrorMessage @Inject constructor(
    private val resources: Resources
) {
    operator fun invoke(): CharSequence {
        // "br" is filled with an empty string, so the title keeps no line break.
        val title = Text.of(
            R.string.input_validation_error_password_format_title,
            "br" to ""
        ).get(resources)
        // With an empty prefix and " • " as separator, the requirements run inline, each pair
        // split by a bullet.
        val format = Text.of(
            R.string.input_validation_error_password_format_requirements,
            "prefix" to "",
            "separator" to " • "
        ).get(resources)

        return "$title $format"
    }
}
