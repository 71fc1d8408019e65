/*
 * Holds one season entry for the season selector list: the item, the season, its list position,
 * and the season number as display text. Focus is requested by setting a LiveData flag that the
 * bound layout can observe.
 */
package com.sybenia.playplex.tv.containerdetail.internal.season

import androidx.lifecycle.MutableLiveData
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.containerdetail.BR
import com.quadafen.playplex.tv.containerdetail.R

class SeasonItemViewModel(
    val item: UniversalItem,
    val season: Season,
    val position: Int
) : ItemViewModel {
    override val layoutId: Int = R.layout.tv_season_selector_item
    override val variableId: Int = BR.viewModel

    val text: String = season.seasonNumber.toString()
    /**
     * Starts false, and requestFocus only ever sets it to true; nothing here resets it.
     */
    val shouldFocus: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun requestFocus() {
        shouldFocus.value = true
    }
}
