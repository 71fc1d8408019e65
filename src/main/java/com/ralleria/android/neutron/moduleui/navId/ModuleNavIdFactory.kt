/*
 * Builds a module's nav id by prefixing a description, chosen by template type, with the video
 * detail screen label.
 */
package com.ralleria.android.neutron.moduleui.navId

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import javax.inject.Inject
import timber.log.Timber

class ModuleNavIdFactory @Inject constructor() {
    fun createNavId(module: Module): String {
        val moduleDescription = when (module.templateType) {
            TemplateType.CROSS_PLATFORM_CONTINUE_WATCHING -> "Continue Watching Row"
            // The title is included, so favorite series rows differ per module.
            TemplateType.FAVORITE_SERIES -> "Detail Carousel ${module.title}"
            TemplateType.EDITORIAL_CONTENT_CAROUSEL -> "Editorial Row"
            else -> {
                // Any other type is logged and gives an empty description, leaving only the prefix
                // and colon.
                Timber.e("Unknown description for template type: ${module.templateType}")
                ""
            }
        }
        return "video detail screen:$moduleDescription"
    }
}
