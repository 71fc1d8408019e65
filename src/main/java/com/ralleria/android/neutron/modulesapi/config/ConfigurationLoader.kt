package com.ralleria.android.neutron.modulesapi.config

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * Runs the app's startup load (configuration, auth check, the launch intent's deep link) and
 * tells what the first screen should be.
 */
interface ConfigurationLoader {
    /**
     * [intent] is the launch intent whose deep link is resolved; null when there is none.
     */
    fun load(intent: Intent? = null): Single<OperationResult<InitializationInfo, Throwable>>
}
