package com.ralleria.android.neutron.modulesapi.main

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination

/**
 * Builds the task a deep link opens: the main screen with the given destinations on top.
 */
interface MainScreenDeeplinkTaskStackBuilderFactory {
    fun create(
        context: Context,
        destinations: List<DeeplinkDestination>,
        successfulSignIn: SuccessfulSignIn? = null,
    ): TaskStackBuilder
}
