/*
 * Checks ProfileNameValidator's three outcomes on sample names. Accepted names come back in
 * Success, names over the length limit give TooManyCharacters, and a disallowed character gives
 * ForbiddenCharacter. Each result carries the input name unchanged.
 */
package com.sybenia.android.neutron.account.profiles.common

import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test

/** A profile name: up to 20 characters of letters, digits, spaces and ' - . only. */
class ProfileNameValidatorTest {

    private val validator = ProfileNameValidator()

    @Test
    fun namesAreRefusedForLengthOrForbiddenCharacters() {
        assertEquals(ValidationResult.Success("Mary-Jo O'Neil Jr."), validator.validate("Mary-Jo O'Neil Jr."))
        // A non-ASCII letter such as ë counts as a letter.
        assertEquals(ValidationResult.Success("Zoë 2"), validator.validate("Zoë 2"))
        // 20 characters is the inclusive limit; 21 on the next line is the first length refused.
        assertEquals(ValidationResult.Success("a".repeat(20)), validator.validate("a".repeat(20)))
        assertEquals(ValidationResult.TooManyCharacters("a".repeat(21)), validator.validate("a".repeat(21)))
        assertEquals(ValidationResult.ForbiddenCharacter("Kim#"), validator.validate("Kim#"))
        // Length is checked first.
        assertEquals(ValidationResult.TooManyCharacters("#".repeat(21)), validator.validate("#".repeat(21)))
    }
}
