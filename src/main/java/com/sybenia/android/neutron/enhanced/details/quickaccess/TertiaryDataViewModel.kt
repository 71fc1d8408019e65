package com.sybenia.android.neutron.enhanced.details.quickaccess

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData

/** The row of small facts (rating, genres, year, seasons, duration) under the details' title. */
interface TertiaryDataViewModel {
    val tertiaryData: LiveData<List<TertiaryData>>
}

/** The [TertiaryDataViewModel] the details view model hands its tertiary data to, one per kind of item. */
interface TertiaryDataViewModelDelegate : TertiaryDataViewModel
