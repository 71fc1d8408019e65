package com.ralleria.android.neutron.commons

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import javax.inject.Inject

/**
 * How the rows of the phone screens page their feeds: the configuration's page size (a default
 * where it gives none); the cross-platform continue watching row loads all at once, unpaged.
 */
class NeutronPaginationConfigProvider @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) {
    val pageSize: Int
        get() = appConfigurationHolder.get().pageSize.takeIf { it > 0 } ?: DEFAULT_PAGE_SIZE

    fun getPaginationEnabled(module: Module): Boolean =
        module.templateType != TemplateType.CROSS_PLATFORM_CONTINUE_WATCHING

    fun getPageSize(module: Module): Int = if (getPaginationEnabled(module)) pageSize else Int.MAX_VALUE

    private companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}
