package com.ralleria.android.neutron.modulesapi.bento

/**
 * Holds the nav id of the control the user last clicked ("Page:Button"). It is set just before a
 * click is reported, and the reports built after that carry it as their link nav id.
 */
interface NavIdParamUpdater {
    val navId: String?

    fun setNavId(navId: String)
}
