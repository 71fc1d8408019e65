package com.quadafen.playplex.domain.configuration.usecase

import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.repository.AppConfigurationRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.rxSingle

/**
 * Gives the app configuration: the one loaded at start, or loads it from the backend when none is
 * loaded yet. A load failure reaches the caller.
 */
class GetAppConfigurationUseCase @Inject constructor(
    private val repository: AppConfigurationRepository
) {
    suspend fun execute(): AppConfiguration = repository.getAppConfiguration()

    fun executeRx(): Single<AppConfiguration> = rxSingle { execute() }

    /** For callers off the main thread that cannot suspend. */
    fun executeBlocking(): AppConfiguration = runBlocking { execute() }
}
