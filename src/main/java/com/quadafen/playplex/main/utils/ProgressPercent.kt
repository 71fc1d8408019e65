package com.quadafen.playplex.main.utils

import com.quadafen.playplex.main.model.CoreModel

/**
 * How much of the item was watched (0-100). The older content model holds no playhead, so its
 * items give null: a continue watching row's progress comes with its items as
 * [com.quadafen.playplex.domain.model.ContinueItem].
 */
@Suppress("UnusedReceiverParameter")
fun CoreModel.getProgressPercent(): Int? = null
