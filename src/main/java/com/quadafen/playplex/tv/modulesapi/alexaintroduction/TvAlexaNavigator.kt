package com.quadafen.playplex.tv.modulesapi.alexaintroduction

/** Opens the Alexa introduction, in its version for new or for returning users. */
interface TvAlexaNavigator {
    fun showIntroductionForNewUsers()

    fun showIntroductionForReturningUsers()
}
