/*
 * Sends one tracker report for each character click and one for each finished scroll of a
 * character navigation row.
 */
package com.ralleria.android.neutron.character.navigation.internal.reporting

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.CharacterNavigationItemClickReport
import com.quadafen.playplex.reporting.reports.NavigationScrollFinishedReport
import javax.inject.Inject

/** Reports the use of a character navigation row: a character clicked, the row scrolled. */
class CharacterNavigationReporter @Inject constructor(private val tracker: Tracker) {

    /**
     * Each click sends a new report object through the tracker.
     */
    fun onCharacterItemClick(position: Int, coreModel: CoreModel, module: Module) {
        tracker.report(CharacterNavigationItemClickReport())
    }

    /**
     * Each call sends its own report, so the caller decides when a scroll counts as finished.
     */
    fun onCharacterNavScrollFinished() {
        tracker.report(NavigationScrollFinishedReport())
    }
}
