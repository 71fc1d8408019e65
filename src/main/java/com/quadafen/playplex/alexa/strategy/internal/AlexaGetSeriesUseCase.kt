/*
 * Resolves a short series id into a SeriesItem by formatting it into an mgid, fetching the series
 * through GetSeriesUseCase and converting the result. Both failure checks end the Single with the
 * same Alexa error, built from the requested series title.
 */
package com.quadafen.playplex.alexa.strategy.internal

import com.ralleria.android.neutron.modulesapi.core.MGIDFormatterProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeriesUseCase
import com.quadafen.playplex.alexa.strategy.internal.error.SeriesNotAvailableError
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toSeriesItem
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

internal class AlexaGetSeriesUseCase @Inject constructor(
    private val getSeriesUseCase: GetSeriesUseCase,
    private val formatter: MGIDFormatterProvider,
    private val alexaExceptionFactory: AlexaExceptionFactory,
) {
    fun execute(seriesShortId: String, desiredSeriesTitle: String): Single<SeriesItem> =
        Single.fromCallable { formatSeriesMgid(seriesShortId) }
            .filter { it.isNotBlank() }
            .switchIfEmpty(Maybe.error(alexaExceptionFactory.create(SeriesNotAvailableError(desiredSeriesTitle))))
            .toSingle()
            .flatMap(this::getSeriesFromApi)
            .map { it.toSeriesItem() }
            .filter { it.mgid.isNotEmpty() }
            .switchIfEmpty(Maybe.error(alexaExceptionFactory.create(SeriesNotAvailableError(desiredSeriesTitle))))
            .toSingle()

    private fun formatSeriesMgid(seriesShortId: String) =
        formatter()
            .formatOptionalPlayable(EntityType.SHOW, seriesShortId, "mgid:arc:series:data") ?: ""

    private fun getSeriesFromApi(seriesMgid: String): Single<UniversalItem> =
        getSeriesUseCase.execute(seriesMgid)
}
