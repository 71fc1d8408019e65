package com.quadafen.playplex.tv.modulesapi.amazonalexa

/** The Alexa skill the app is linked to and its stage. */
data class AlexaConfig(
    val skillId: String,
    val stage: AlexaStage
)
