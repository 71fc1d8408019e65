/*
 * Exposes an event's tertiary rows as LiveData, computing them once when the delegate is
 * constructed.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.quickaccess.TertiaryDataViewModelDelegate
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.main.model.CoreModel

class EventTertiaryDataViewModelDelegate(model: CoreModel) :
    TertiaryDataViewModelDelegate {
    override val tertiaryData = MutableLiveData<List<TertiaryData>>()

    init {
        // The cast throws ClassCastException if the given model is not an ItemWithTertiaryData.
        val itemWithTertiaryData = model as ItemWithTertiaryData
        // Assigning value directly requires the main thread, so construction must happen there.
        tertiaryData.value = EventTertiaryDataBuilder().build(itemWithTertiaryData)
    }
}
