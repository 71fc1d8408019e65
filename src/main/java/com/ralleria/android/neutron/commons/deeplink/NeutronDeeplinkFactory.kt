package com.ralleria.android.neutron.commons.deeplink

import android.net.Uri
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory
import javax.inject.Inject

/**
 * Deep links into this app: its application id as the scheme, the item's entity type as the host
 * and its mgid as the path, e.g. `com.example.app://series/mgid:arc:series:example`.
 */
class NeutronDeeplinkFactory @Inject constructor(
    private val appLocalConfig: AppLocalConfig
) : DeeplinkFactory {

    override fun create(item: UniversalItem): String = Uri.Builder()
        .scheme(appLocalConfig.getApplicationId())
        .authority(item.entityType?.apiName)
        .appendPath(item.mgid)
        .build()
        .toString()
}
