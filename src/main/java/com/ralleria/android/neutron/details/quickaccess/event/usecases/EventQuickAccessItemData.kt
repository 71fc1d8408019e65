package com.ralleria.android.neutron.details.quickaccess.event.usecases

import com.quadafen.playplex.main.model.CoreModel

/** The item an event's quick access button plays. */
data class EventQuickAccessItemData(val model: CoreModel?)
