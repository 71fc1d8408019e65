package com.ralleria.android.neutron.commons.reports.player

import com.quadafen.android.neutron.player.commons.reporting.VideoReporter
import com.ralleria.android.neutron.modulesapi.reporting.PlayerControlsReporter
import com.ralleria.android.neutron.modulesapi.reporting.PlayerViewModelControlsReporter
import javax.inject.Inject

/**
 * The controls reporter the player modules bind: the player screen's [VideoReporter] sends each
 * report.
 */
class PlayerControlsReporterImpl @Inject constructor(
    videoReporter: VideoReporter
) : PlayerControlsReporter, PlayerViewModelControlsReporter by videoReporter
