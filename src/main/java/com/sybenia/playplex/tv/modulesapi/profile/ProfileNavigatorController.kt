package com.sybenia.playplex.tv.modulesapi.profile

/** Goes to the profile creator when [showProfileCreation] and no profile exists, else to the profile selector or the main screen. */
interface ProfileNavigatorController {
    fun navigate(showProfileCreation: Boolean)
}
