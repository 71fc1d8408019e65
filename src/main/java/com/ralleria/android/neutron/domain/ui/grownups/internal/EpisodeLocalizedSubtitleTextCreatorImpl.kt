package com.ralleria.android.neutron.domain.ui.grownups.internal

import com.ralleria.android.neutron.grownups.tv.R
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.quadafen.playplex.domain.model.Episode
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

/**
 * An episode card's line, "S2 E5 Title" in the user's language; an episode without an airing
 * order shows its title alone.
 */
internal class EpisodeLocalizedSubtitleTextCreatorImpl @Inject constructor() : EpisodeLocalizedSubtitleTextCreator {

    override fun create(episode: Episode): IText =
        if (episode.episodeAiringOrder > 0) {
            Text.of(
                R.string.enhanced_card_episode_subtitle_template,
                "seasonNumber" to episode.seasonNumber.toString(),
                "episodeNumber" to episode.episodeAiringOrder.toString(),
                "episodeTitle" to episode.title
            )
        } else {
            Text.of(episode.title)
        }
}
