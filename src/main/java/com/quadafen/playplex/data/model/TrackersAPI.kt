/*
 * Carries a nullable on/off flag for each tracker; when a constructor argument is omitted, six
 * flags default to false and adjustEnabled and brazeEnabled default to null.
 */
package com.quadafen.playplex.data.model

data class TrackersAPI(
    val comscoreEnabled: Boolean? = false,
    val apptentiveEnabled: Boolean? = false,
    val marketingEnabled: Boolean? = false,
    val gdprEnabled: Boolean? = false,
    val rokuMarketingFrameworkEnabled: Boolean? = false,
    val helpshiftEnabled: Boolean? = false,
    val adjustEnabled: Boolean? = null,
    val brazeEnabled: Boolean? = null
)
