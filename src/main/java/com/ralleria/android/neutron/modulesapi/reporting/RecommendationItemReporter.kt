/*
 * Reports a click on a recommended video made while another video is current.
 */
package com.ralleria.android.neutron.modulesapi.reporting

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface RecommendationItemReporter {
    fun onRecommendationItemClick(
        current: VideoItem,
        recommended: VideoItem,
        itemPosition: Int?
    )
}
