package com.ralleria.android.neutron.account.signup.validation

import java.time.LocalDate
import javax.inject.Inject

/** Whether a birth date makes the user at least [MINIMUM_AGE] years old on [today]. */
class ValidateAgeUseCase @Inject constructor() {
    fun execute(dateOfBirth: LocalDate?, today: LocalDate = LocalDate.now()): Boolean =
        dateOfBirth != null && !dateOfBirth.plusYears(MINIMUM_AGE).isAfter(today)

    private companion object {
        const val MINIMUM_AGE = 18L
    }
}
