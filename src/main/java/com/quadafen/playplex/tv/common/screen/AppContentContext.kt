package com.quadafen.playplex.tv.common.screen

import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's content context: whether the user is now among kids content. A screen that is not about
 * one item sets it back to general content; a content screen or a click sets it to the content's
 * audience.
 */
@Singleton
class AppContentContext @Inject constructor() : AppContentContextUpdater {
    var isKidsContent: Boolean = false
        private set

    override fun onScreenEntered() {
        isKidsContent = false
    }

    override fun onContentScreenEntered(isKidsContent: Boolean) {
        this.isKidsContent = isKidsContent
    }

    override fun onClick(isKidsContent: Boolean) {
        this.isKidsContent = isKidsContent
    }
}
