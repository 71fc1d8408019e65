package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * Loads a template zone by the name the configuration keys it with; an error result when it can't.
 */
interface GetTemplateZoneUseCase {
    fun execute(templateZoneName: String): Single<OperationResult<TemplateZone, Unit>>
}
