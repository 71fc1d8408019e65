/*
 * Adapts a supplied AlexaConfig to the AmazonAlexaDependencies interface by returning it unchanged
 * from alexaConfig.
 */
package com.ralleria.android.alexa

import com.ralleria.playplex.amazon.alexa.api.AmazonAlexaDependencies
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaConfig

internal class ConfiguredAmazonAlexaDependencies(val config: AlexaConfig) : AmazonAlexaDependencies {

    override val alexaConfig get() = config

}
