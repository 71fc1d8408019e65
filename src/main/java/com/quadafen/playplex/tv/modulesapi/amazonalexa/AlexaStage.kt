package com.quadafen.playplex.tv.modulesapi.amazonalexa

/** The stage of the Alexa skill that the app talks to. */
enum class AlexaStage { DEVELOPMENT, CERTIFICATION, LIVE }
