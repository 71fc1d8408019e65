package com.ralleria.android.neutron.modulesapi.bento.reportbuilders

/** Builds the report's page name of a screen. */
interface PageNameBuilder {
    fun buildVideoPageName(franchise: String?, shortTitle: String?, entityType: String): String
}
