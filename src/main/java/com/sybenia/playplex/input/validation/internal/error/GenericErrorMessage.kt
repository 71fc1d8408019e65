/*
 * Builds the generic validation error text from a string resource, filling its "br" placeholder
 * with a line break.
 */
package com.sybenia.playplex.input.validation.internal.error

import android.content.res.Resources
import com.sybenia.playplex.input.validation.R
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

class GenericErrorMessage @Inject constructor(
    private val resources: Resources
) {
    operator fun invoke(): CharSequence {
        // The "br" argument is given a newline, so the message shows its break on screen.
        return Text.of(R.string.input_validation_error_generic, "br" to "\n").get(resources)
    }
}
