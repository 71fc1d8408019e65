/*
 * Extends ModulesNavigator with two destinations: a main screen taking hub info, and details
 * taking a series item and ordered tabs.
 */
package com.ralleria.android.neutron.modulesapi.videohub

import com.ralleria.android.neutron.modulesapi.moduleui.ModulesNavigator
import com.quadafen.playplex.domain.model.SeriesItem

interface VideoHubNavigator : ModulesNavigator {
    fun navigateToMainScreen(videoHubInfo: VideoHubInfo)
    fun navigateToDetails(model: SeriesItem, orderedTabs: List<TabData>)
}
