package com.ralleria.android.neutron.parentalpin.internal.usecase

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The parental PIN the app holds, in the app's shared preferences: what the PIN flow and the PIN
 * dialog set ([UpdateCurrentPinUseCase]) and the dialog checks ([GetCurrentPinUseCaseImpl]).
 * While none is set (or after it is deleted) the PIN is [DEFAULT_PIN].
 */
@Singleton
class ParentalPinStore @Inject constructor(
    private val preferences: SharedPreferences,
) {
    val currentPin: String get() = preferences.getString(KEY_PIN, null) ?: DEFAULT_PIN

    fun set(pin: String) {
        preferences.edit().putString(KEY_PIN, pin).apply()
    }

    fun delete() {
        preferences.edit().remove(KEY_PIN).apply()
    }

    companion object {
        const val DEFAULT_PIN = "1234"
        private const val KEY_PIN = "parental_pin"
    }
}
