package com.quadafen.playplex.data.model

/**
 * One row (module) of a screen: its template and the feed (dataSource) of its items. Every field
 * is nullable.
 */
data class ModuleAPI(
    val id: String? = null,
    val mgid: String? = null,
    val urlKey: String? = null,
    val title: String? = null,
    val description: String? = null,
    val templateType: String? = null,
    val dataSource: String? = null,
    val seeAllDataSource: String? = null,
    val parameters: ModuleParametersAPI? = null,
    /** How the enhanced design draws the row: a [com.quadafen.playplex.domain.model.DisplayType] name. */
    val displayType: String? = null,
)
