package com.ralleria.android.neutron.modulesapi.player.model

import com.quadafen.playplex.domain.model.ItemWithTitle
import com.quadafen.playplex.main.model.CoreModel

/** The title a video of this item is reported and shown under; "" for an item without one. */
fun CoreModel.toVideoTitle(): String = (this as? ItemWithTitle)?.title.orEmpty()
