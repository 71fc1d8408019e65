package com.sybenia.android.neutron.deviceconcurrency.ui.internal

import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyConfigProvider
import com.quadafen.playplex.domain.config.AppConfigurationHolder
import javax.inject.Inject

/**
 * The stream limit is on when the app configuration's auth options ask for the device concurrency
 * check; read from the loaded configuration on each access.
 */
class DeviceConcurrencyConfigProviderImpl @Inject constructor(
    private val appConfigurationHolder: AppConfigurationHolder
) : DeviceConcurrencyConfigProvider {
    override val deviceConcurrencyEnabled: Boolean
        get() = appConfigurationHolder.get().authOptions.deviceConcurrencyCheck
}
