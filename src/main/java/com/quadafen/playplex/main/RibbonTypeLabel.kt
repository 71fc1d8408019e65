/*
 * Maps each ribbon type to the string resource id for its label, so the label can be looked up
 * through Android resources.
 */
package com.quadafen.playplex.main

import androidx.annotation.StringRes

import com.quadafen.playplex.commons.R
import com.quadafen.playplex.domain.model.RibbonType

@StringRes
fun RibbonType.toLabelTextId(): Int = when (this) {
    // NONE has no label and returns 0, which is not a valid resource id, so callers must check for
    // it before resolving.
    RibbonType.NONE -> 0
    RibbonType.SeriesFinale -> R.string.series_finale_label
    RibbonType.NewSeries -> R.string.new_series_label
    RibbonType.SeasonFinale -> R.string.season_finale_label
    RibbonType.NewSeason -> R.string.new_season_label
    RibbonType.NewEpisode -> R.string.new_episode_label
    RibbonType.ResumeWatching -> R.string.resume_watching_label
    RibbonType.OnNow -> R.string.on_now_label
    RibbonType.NewEvent -> R.string.event_ribbon_new_label
    RibbonType.NewFight -> R.string.fight_ribbon_new_label
}
