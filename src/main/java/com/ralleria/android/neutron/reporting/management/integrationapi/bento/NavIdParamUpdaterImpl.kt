package com.ralleria.android.neutron.reporting.management.integrationapi.bento

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater

/** Keeps the last nav id set; the graph holds one instance, so every screen shares it. */
class NavIdParamUpdaterImpl : NavIdParamUpdater {

    @Volatile
    override var navId: String? = null
        private set

    override fun setNavId(navId: String) {
        this.navId = navId
    }
}
