package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.ralleria.android.neutron.modulesapi.player.GetFirstEpisodeForSeriesUseCase

/**
 * The first episode of a series, as the module rows name it: the player's
 * [GetFirstEpisodeForSeriesUseCase].
 */
typealias GetFirstEpisodeUseCase = GetFirstEpisodeForSeriesUseCase
