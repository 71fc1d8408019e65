/*
 * Builds a SeasonItemViewModel from exactly the item, season and position it is given.
 */
package com.sybenia.playplex.tv.containerdetail.internal.season

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class SeasonItemViewModelFactory {
    fun create(item: UniversalItem, season: Season, position: Int) =
        SeasonItemViewModel(item, season, position)
}
