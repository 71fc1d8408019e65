package com.ralleria.android.neutron.modulesapi.domain.ui.grownups

import com.quadafen.playplex.domain.model.Episode
import com.sybenia.shared.android.util.text.IText

/**
 * Writes the line under an episode's card in the user's language: its season, number and title.
 */
interface EpisodeLocalizedSubtitleTextCreator {
    fun create(episode: Episode): IText
}
