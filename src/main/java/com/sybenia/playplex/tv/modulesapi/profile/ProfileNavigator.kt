package com.sybenia.playplex.tv.modulesapi.profile

/** Opens the profile screens. */
interface ProfileNavigator {
    fun showProfileSelector()

    /** Opens the profile creator as the only screen of the task. */
    fun showProfileCreatorWithClearStack()
}
