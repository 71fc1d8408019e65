/*
 * Turns each emission of the quick access source into tertiary data for a special, built from the
 * parent model and the duration of the model in that emission. The subscription starts in init and
 * pushes every result into tertiaryData on the main thread. Errors are ignored, and the stream
 * stops delivering after one.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.SingleModelQuickAccessData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModel
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getDuration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

internal class SpecialTertiaryDataViewModel(
    private val parentCoreModel: CoreModel,
    private val quickAccessSource: QuickAccessSource
) : TertiaryDataViewModel {

    /**
     * Each emission replaces the previous value, and an emission without usable data sets it back
     * to null.
     */
    override val tertiaryData: MutableLiveData<List<TertiaryData>> = MutableLiveData()

    init {
        checkEpisodeDuration()
    }

    private fun checkEpisodeDuration() {
        // The value is assigned only on the main thread, as LiveData.value requires.
        quickAccessSource.fetchQuickAccessDataState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onNext = { quickAccessData ->
                    tertiaryData.value = (quickAccessData.successData as? SingleModelQuickAccessData)
                        ?.model
                        ?.let { SpecialTertiaryDataBuilder().build(parentCoreModel as ItemWithTertiaryData, it.getDuration()) }
                }
            )
    }
}
