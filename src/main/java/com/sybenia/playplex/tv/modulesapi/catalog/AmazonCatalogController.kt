package com.sybenia.playplex.tv.modulesapi.catalog

import android.app.Activity

/** Tells the Fire TV catalog about the app and whether the user may watch. */
interface AmazonCatalogController {
    /** [deeplinkActivity] opens the catalog's deep links. */
    fun <T : Activity> initialize(deeplinkActivity: Class<T>)

    fun onUserSignedIn()

    fun onUserSignedOut()
}
