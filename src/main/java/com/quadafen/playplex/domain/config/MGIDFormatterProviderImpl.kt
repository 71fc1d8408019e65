package com.quadafen.playplex.domain.config

import com.quadafen.playplex.domain.model.AppConfiguration
import com.ralleria.android.neutron.modulesapi.core.MGIDFormatterProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import javax.inject.Inject

/**
 * Formats mgids with the prefixes of the configuration held at the time of each call.
 */
class MGIDFormatterProviderImpl @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : MGIDFormatterProvider {
    override fun invoke(): MGIDFormatter = MGIDFormatter(appConfigurationHolder.get())
}
