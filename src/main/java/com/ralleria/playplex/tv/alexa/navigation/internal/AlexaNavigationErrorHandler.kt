/*
 * Turns a failed Alexa content lookup into an error screen, started from the injected Context with
 * an intent built for the exception's error type.
 */
package com.ralleria.playplex.tv.alexa.navigation.internal

import android.content.Context
import com.quadafen.playplex.tv.modulesapi.alexastrategy.AlexaException
import com.quadafen.playplex.tv.modulesapi.error.TvErrorIntentFactory
import javax.inject.Inject

class AlexaNavigationErrorHandler @Inject constructor(
    private val context: Context,
    private val errorIntentFactory: TvErrorIntentFactory
) {

    /**
     * Throwables that are not AlexaException are ignored here, so only typed Alexa errors reach
     * the user.
     */
    fun handleError(throwable: Throwable) {
        if (throwable is AlexaException) {
            val intent = errorIntentFactory.create(context, throwable.errorType)
            context.startActivity(intent)
        }
    }

}
