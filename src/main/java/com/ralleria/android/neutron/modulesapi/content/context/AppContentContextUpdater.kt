package com.ralleria.android.neutron.modulesapi.content.context

/**
 * Keeps the app's content context (kids or general content) in step with where the user is, so
 * that what follows (ads, reports) fits the content being watched.
 */
interface AppContentContextUpdater {
    /** A screen that is not about one content item was entered. */
    fun onScreenEntered()

    /** A content screen was entered; [isKidsContent] tells the content's audience. */
    fun onContentScreenEntered(isKidsContent: Boolean)

    /** An item was clicked; [isKidsContent] tells its audience. */
    fun onClick(isKidsContent: Boolean)
}
