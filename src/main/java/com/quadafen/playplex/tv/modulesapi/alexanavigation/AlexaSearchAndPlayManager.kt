package com.quadafen.playplex.tv.modulesapi.alexanavigation

/** Once initialized, follows Alexa's "search" and "play" requests to the search screen or the player. */
interface AlexaSearchAndPlayManager {
    fun initialize()
}
