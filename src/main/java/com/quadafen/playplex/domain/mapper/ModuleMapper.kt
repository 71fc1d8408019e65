/*
 * Maps nullable API modules, singly or in lists, to domain Module values, turning missing strings
 * into empty ones and a missing module into Module.NONE.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ModuleAPI
import com.quadafen.playplex.domain.model.DisplayType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType

fun ModuleAPI?.toDomain(): Module {
    return this?.let {
        // The template type is resolved once because the parameter mapping also needs it to pick
        // default layout patterns.
        val templateType = TemplateType.from(it.templateType)
        // Display type matches enum names ignoring case, so a value differing only in letter case
        // still matches; unknown or null values become UNDEFINED.
        Module(
            uri = it.urlKey ?: "",
            title = it.title ?: "",
            description = it.description ?: "",
            moduleApiUrl = it.dataSource ?: "",
            seeAllDataSource = it.seeAllDataSource ?: "",
            mgid = it.mgid ?: "",
            templateType = templateType,
            parameters = it.parameters.toDomain(templateType),
            displayType = DisplayType.values().firstOrNull { type -> type.name.equals(it.displayType, ignoreCase = true) } ?: DisplayType.UNDEFINED,
        )
    } ?: Module.NONE
}

fun List<ModuleAPI>?.toDomain(): List<Module> {
    // A null list gives an empty list, and each element maps through the single-module mapper,
    // which never returns null.
    return this?.map { it.toDomain() }.orEmpty()
}
