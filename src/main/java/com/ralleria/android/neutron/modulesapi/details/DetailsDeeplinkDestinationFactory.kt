package com.ralleria.android.neutron.modulesapi.details

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination

/**
 * The main screen destination of an item's details, for deep links.
 */
interface DetailsDeeplinkDestinationFactory {
    fun create(universalItem: UniversalItem): DeeplinkDestination
}
