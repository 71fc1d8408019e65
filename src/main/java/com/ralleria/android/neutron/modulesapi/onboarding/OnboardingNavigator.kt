/*
 * Contract for opening onboarding, where every argument has a default.
 */
package com.ralleria.android.neutron.modulesapi.onboarding

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult

interface OnboardingNavigator {
    /**
     * A bare call passes a null result, an empty Intent and newTask true.
     */
    fun showOnboarding(
        authPickerDetailsResult: AuthPickerDetailsResult? = null,
        navigationPendingIntent: Intent = Intent(),
        isSignIn: Boolean = false,
        isFullScreen: Boolean = false,
        newTask: Boolean = true,
    )
}
