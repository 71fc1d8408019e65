package com.quadafen.android.player.model

/**
 * A part of a content item, between ad breaks, known by its own [mgid].
 */
data class Chapter(val mgid: MGID)
