package com.ralleria.android.neutron.bento.integrationapi

import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import javax.inject.Inject

/**
 * Starts every app event's map with the fields all of them share: the activity type and page
 * name, the app id, and the nav id of the control clicked last (left out while none is set).
 */
class ReportMapFactory @Inject constructor(
    private val bentoConfig: BentoConfig,
    private val navIdParamUpdater: NavIdParamUpdater,
) {
    fun commonParamsForAppEvents(activityType: String, activityPageName: String?): ReportMap =
        ReportMap()
            .put(ReportingNames.ACTIVITY_TYPE, activityType)
            .put(ReportingNames.ACTIVITY_PAGE_NAME, activityPageName)
            .put(ReportingNames.APP_ID, bentoConfig.appId)
            .put(ReportingNames.LINK_NAV_ID, navIdParamUpdater.navId)
}
