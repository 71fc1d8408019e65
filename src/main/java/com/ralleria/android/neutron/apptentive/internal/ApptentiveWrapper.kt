package com.ralleria.android.neutron.apptentive.internal

import android.content.Context
import com.apptentive.android.sdk.Apptentive
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's one way into Apptentive: each report is an engagement event of the given name, which
 * Apptentive's interactions (surveys, rating prompts) are set to follow.
 */
@Singleton
class ApptentiveWrapper @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun report(event: String) {
        Apptentive.engage(context, event)
    }
}
