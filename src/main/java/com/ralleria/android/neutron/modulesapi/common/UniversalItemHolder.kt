package com.ralleria.android.neutron.modulesapi.common

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Screen arguments built around one content item.
 */
interface UniversalItemHolder {
    val universalItem: UniversalItem
}
