package com.quadafen.playplex.domain.model

import com.quadafen.playplex.main.model.CoreModel

/** An item of a continue watching row: the item and how much of it was watched (0-100). */
data class ContinueItem(
    val data: CoreModel,
    val progressPercent: Int,
)
