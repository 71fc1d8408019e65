/*
 * Wraps the template zone repository so callers get an OperationResult and the Single does not
 * fail on a load error.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.playplex.domain.repository.TemplateZoneRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber
import javax.inject.Inject

/** Loads a template zone; any failure becomes an error result, logged. */
class GetTemplateZoneUseCaseImpl @Inject constructor(
    private val templateZoneRepository: TemplateZoneRepository,
) : GetTemplateZoneUseCase {
    /**
     * The explicit type on map widens Success to OperationResult, so onErrorReturn can return an
     * Error in the same Single.
     */
    override fun execute(templateZoneName: String): Single<OperationResult<TemplateZone, Unit>> =
        rxSingle { templateZoneRepository.getTemplateZone(templateZoneName) }
            .map<OperationResult<TemplateZone, Unit>> { it.toOperationSuccess() }
            .onErrorReturn {
                // The cause appears only in this warning log, because the Error result carries
                // Unit.
                Timber.w(it, "Template zone %s not loaded", templateZoneName)
                Unit.toOperationError()
            }
}
