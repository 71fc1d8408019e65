package com.sybenia.android.neutron.details.common.integrationapi

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Tags an event (a main event or a broadcast) with the time it starts, in the device's locale and
 * time zone; other items, and events without a start time, get no tag.
 */
class EventAirTimeTagProvider @Inject constructor() : CustomItemTagProvider {
    override fun provide(item: UniversalItem): IText? {
        if (item.entityType != EntityType.Event.Main && item.entityType != EntityType.Event.Broadcast) return null
        val start = item.startDateTime?.timestamp?.takeIf { it > 0 } ?: return null
        return Text.of(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(TimeUnit.SECONDS.toMillis(start))))
    }
}
