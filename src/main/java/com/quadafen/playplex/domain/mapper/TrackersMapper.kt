/*
 * Builds Trackers from nullable tracker settings; comscoreEnabled is false unless the API value is
 * true.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.TrackersAPI
import com.quadafen.playplex.domain.model.Trackers

object TrackersMapper {

    fun map(trackers: TrackersAPI?): Trackers {
        return Trackers(
            comscoreEnabled = trackers?.comscoreEnabled ?: false
        )
    }
}
