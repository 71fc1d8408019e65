/*
 * Stores in shared preferences whether the user has seen onboarding; it reads false until
 * rememberUserHasSeenOnboarding sets it, and nothing here clears it.
 */
package com.quadafen.playplex.tv.ui.splash

import android.content.SharedPreferences
import javax.inject.Inject

class RoadblockVisibilityPreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    val userHasSeenOnboarding
        get() = sharedPreferences.getBoolean(KEY_USER_HAS_SEEN_ONBOARDING, false)

    fun rememberUserHasSeenOnboarding() {
        sharedPreferences.edit().putBoolean(KEY_USER_HAS_SEEN_ONBOARDING, true).apply()
    }

    companion object {
        const val KEY_USER_HAS_SEEN_ONBOARDING = "userHasSeenOnboarding"
    }
}
