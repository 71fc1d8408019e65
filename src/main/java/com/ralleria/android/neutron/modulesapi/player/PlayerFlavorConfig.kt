package com.ralleria.android.neutron.modulesapi.player

import com.quadafen.playplex.domain.model.universalitem.EntityType

/**
 * The flavor's player settings.
 */
interface PlayerFlavorConfig {
    val adsConfig: AdsConfig

    /** Ad break markers show on the progress bar. */
    val showAdMarkers: Boolean

    /** How far fast-forward and rewind jump. */
    val ffRwTimeLeapInSeconds: Int

    /** The kinds of content whose playhead is saved to resume later. */
    val sessionSupportingTypes: List<EntityType>

    /** The initial item waits for the newest saved playhead before it plays. */
    val alwaysNewestPlayhead: Boolean

    /** The data binding variable id of the view model of the player's auth error view. */
    val authErrorViewModelBinding: Int

    /**
     * The flavor's ad settings.
     */
    interface AdsConfig {
        val freeWheelEnabled: Boolean
        val openMeasurementEnabled: Boolean
        val amazonA9AppId: String
        val adIndicatorVisible: Boolean

        /** The user asked to limit ad tracking. */
        val adTrackingLimited: Boolean
    }
}
