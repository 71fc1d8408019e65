package com.ralleria.android.neutron.modulesapi.deeplink

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Builds the deep link (as a URI string) that opens an item in the app.
 */
interface DeeplinkFactory {
    fun create(item: UniversalItem): String
}
