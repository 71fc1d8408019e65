/*
 * Immutable holder for Fire TV settings: voice-control flags, a regular and a dev Alexa skill ID,
 * and Alexa and catalog configuration objects.
 */
package com.ralleria.android.neutron.tv.config

import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogConfig
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaConfig

data class FireTvConfig(
    val voiceControlsEnabled: Boolean,
    val alexaAppOnlyFeaturesEnabled: Boolean,
    val alexaSkillId: String,
    val alexaSkillIdDev: String,
    val alexaConfig: AlexaConfig,
    val amazonCatalogConfig: AmazonCatalogConfig
)
