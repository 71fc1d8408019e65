package com.quadafen.playplex.tv.modulesapi.support

/** Opens the contact-support screen. */
interface TvSupportNavigator {
    fun showContactSupport()
}
