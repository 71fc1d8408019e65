/*
 * When the view model is created, it counts the seasons of a series and publishes tertiary data
 * built from the model and that count. The init block calls fetchSeasonNumber, which subscribes to
 * the Single from getTotalSeasonsNumber. Only when that Single succeeds does it write a list into
 * tertiaryData. An error is swallowed, so the LiveData keeps no value. The model must also
 * implement ItemWithTertiaryData for the builder cast to succeed.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModel
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getLinks
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

internal class SeriesTertiaryDataViewModel(
    private val model: CoreModel,
    private val getSeasonsUseCase: GetSeasonsUseCase
) : TertiaryDataViewModel {

    /**
     * Holds no value until the season count arrives, and keeps none if counting fails.
     */
    override val tertiaryData: MutableLiveData<List<TertiaryData>> = MutableLiveData()

    init {
        fetchSeasonNumber()
    }

    private fun fetchSeasonNumber() {
        // Results are observed on the main thread because assigning LiveData.value is only allowed
        // on that thread.
        this.getTotalSeasonsNumber(model)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onSuccess = { seasonsNumber ->
                    tertiaryData.value = SeriesTertiaryDataBuilder().build(model as ItemWithTertiaryData, seasonsNumber)
                }
            )
    }

    private fun getTotalSeasonsNumber(model: CoreModel): Single<Int> {
        val links = model.getLinks()
        // The use case runs only when a season link exists and is non-empty. With no links object
        // or an empty season link, the count is 0 without a request.
        val totalSeasonsNumber = if (links?.season.isNotNullOrEmpty()) {
            // The count is the size of the emitted seasons list, so a list of three seasons yields
            // 3.
            getSeasonsUseCase.execute(model).map { it.size }
        } else {
            Single.just(0)
        }
        return totalSeasonsNumber
    }
}
