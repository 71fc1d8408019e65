package com.ralleria.android.neutron.modulesapi.player.recommendations.tv

/**
 * The player's name for the single recommendation view model of the module API.
 */
typealias TvSingleRecommendationViewModel = com.ralleria.android.neutron.modulesapi.recommendations.tv.TvSingleRecommendationViewModel
