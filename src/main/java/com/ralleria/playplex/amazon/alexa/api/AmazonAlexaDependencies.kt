/*
 * Exposes the Alexa configuration that this module needs from its host.
 */
package com.ralleria.playplex.amazon.alexa.api

import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaConfig

interface AmazonAlexaDependencies {
    val alexaConfig: AlexaConfig
}
