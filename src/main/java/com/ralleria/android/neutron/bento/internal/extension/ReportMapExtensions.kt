package com.ralleria.android.neutron.bento.internal.extension

import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.sybenia.shared.core.StringUtils

/**
 * The franchise and its id; an empty one is sent as "No Franchise", or as "Multi-Property" for
 * [multiProperty] pages (such as a game that belongs to no one show).
 */
fun ReportMap.putFranchiseParams(franchise: String?, franchiseId: String?, multiProperty: Boolean = false): ReportMap {
    val none = if (multiProperty) "Multi-Property" else "No Franchise"
    return put(ReportingNames.FRANCHISE, StringUtils.orIfEmpty(franchise, none))
        .put(ReportingNames.FRANCHISE_ID, StringUtils.orIfEmpty(franchiseId, none))
}
