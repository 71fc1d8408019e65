package com.sybenia.android.neutron.enhanced.details.tertiary.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModelDelegate
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCollectionItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/** A movie's facts, known at once from the movie. */
class MovieTertiaryDataViewModelDelegate(model: CoreModel) : TertiaryDataViewModelDelegate {
    override val tertiaryData: LiveData<List<TertiaryData>> =
        MutableLiveData((model as? ItemWithTertiaryData)?.let { MovieTertiaryDataBuilder().build(it) }.orEmpty())
}

/** A special's facts, once its quick access source has found the video (for its duration). */
class SpecialTertiaryDataViewModelDelegate(model: CoreModel, quickAccessSource: QuickAccessSource) :
    TertiaryDataViewModelDelegate, TertiaryDataViewModel by SpecialTertiaryDataViewModel(model, quickAccessSource)

/** A series' facts, once its seasons are counted. */
class SeriesTertiaryDataViewModelDelegate(model: CoreModel, getSeasonsUseCase: GetSeasonsUseCase) :
    TertiaryDataViewModelDelegate, TertiaryDataViewModel by SeriesTertiaryDataViewModel(model, getSeasonsUseCase)

/**
 * A collection's facts: its rating and year, with the duration of all its items added up once
 * they are loaded (on the main dispatcher; a failed load keeps the facts without a duration).
 */
class CollectionTertiaryDataViewModelDelegate(
    private val model: CoreModel,
    getCollectionItemsUseCase: GetCollectionItemsUseCase,
    dispatcherProvider: CoroutineDispatcherProvider,
) : TertiaryDataViewModelDelegate {
    override val tertiaryData = MutableLiveData<List<TertiaryData>>(build(0))

    init {
        CoroutineScope(dispatcherProvider.main()).launch {
            runCatching { getCollectionItemsUseCase.execute(model).await() }
                .onSuccess { items -> tertiaryData.value = build(items.sumOf { it.getDuration() }) }
        }
    }

    private fun build(duration: Long): List<TertiaryData> {
        val item = model as? ItemWithTertiaryData ?: return emptyList()
        return TertiaryDataRowBuilder()
            .addContentRatingIcon(item.contentRating.imageUrl, item.contentRating.description)
            .addYearOfPremiere(item.productionYear)
            .addDuration(duration)
            .build()
    }
}

/** Items with no facts to show. */
class EmptyTertiaryDataViewModelDelegate : TertiaryDataViewModelDelegate {
    override val tertiaryData: LiveData<List<TertiaryData>> = MutableLiveData(emptyList())
}
