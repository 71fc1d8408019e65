package com.ralleria.android.neutron.commons

import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel

/** The home screen's view of an item of the older model, through its universal item. */
fun CoreModel.toHomeModel(): HomeModel = toUniversalItem().toHomeModel()
