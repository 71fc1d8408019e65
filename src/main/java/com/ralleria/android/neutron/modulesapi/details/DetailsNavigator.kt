package com.ralleria.android.neutron.modulesapi.details

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Opens the details screen of a series, movie or collection. [parentModule] is the row the item
 * was picked from, if any.
 */
interface DetailsNavigator {
    fun showDetails(universalItem: UniversalItem, parentModule: Module? = null)
}
