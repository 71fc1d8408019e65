package com.ralleria.android.neutron.reporting.error

import android.app.Application
import com.newrelic.agent.android.NewRelic
import com.ralleria.android.neutron.commons.configuration.MetadataProvider
import com.sybenia.shared.core.error.CrashReporting
import javax.inject.Inject

/**
 * Crash and interaction reporting through the New Relic agent, started with the application token
 * the manifest declares; a build without a token starts no agent.
 */
class NewRelicCrashReporting @Inject constructor(
    private val metadataProvider: MetadataProvider
) : CrashReporting {

    override fun init(application: Application) {
        val token = metadataProvider.getString(KEY_TOKEN)
        if (token.isNotEmpty()) {
            NewRelic.withApplicationToken(token).start(application)
        }
    }

    override fun setInteractionName(interactionName: String) {
        NewRelic.setInteractionName(interactionName)
    }

    private companion object {
        const val KEY_TOKEN = "new_relic_token"
    }
}
