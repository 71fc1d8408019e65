package com.quadafen.playplex.domain.configuration.usecase

import java.util.Locale
import javax.inject.Inject

/** The country the app runs in, as an ISO 3166 code ("US"). */
@JvmInline
value class CountryCode(val value: String)

/** Gives the country of the device's locale. */
class GetCountryCodeUseCase @Inject constructor() {
    fun executeBlocking(): CountryCode = CountryCode(Locale.getDefault().country)
}
