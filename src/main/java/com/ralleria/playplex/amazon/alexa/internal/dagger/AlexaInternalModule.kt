/*
 * Dagger module that builds the Alexa screen-state tracker from the context's power manager and an
 * injected screen-state provider.
 */
package com.ralleria.playplex.amazon.alexa.internal.dagger

import android.content.Context
import com.sybenia.shared.android.device.screen.ScreenStateProvider
import com.sybenia.shared.android.ktx.powerManager
import com.ralleria.playplex.amazon.alexa.internal.AlexaScreenStateTracker
import dagger.Module
import dagger.Provides

@Module
internal class AlexaInternalModule {
    @Provides
    fun provideScreenStateTracker(context: Context, screenStateProvider: ScreenStateProvider): AlexaScreenStateTracker {
        // This binding has no scope annotation, so each injection gets a new tracker.
        return AlexaScreenStateTracker(context.powerManager, screenStateProvider)
    }
}
