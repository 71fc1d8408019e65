/*
 * Shared values for search cursor rows: fallback image sizes as width-height pairs, and the column
 * layout.
 */
package com.quadafen.playplex.tv.device.search.internal

import android.app.SearchManager
import android.provider.BaseColumns

val default_16_9 = Pair(1280, 720)
val default_2_3 = Pair(1280, 1920)

/**
 * Order matters: each row built by toArray fills these nine columns by position.
 */
val columnNames = arrayOf(
    BaseColumns._ID,
    SearchManager.SUGGEST_COLUMN_TEXT_1,
    SearchManager.SUGGEST_COLUMN_TEXT_2,
    SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE,
    SearchManager.SUGGEST_COLUMN_VIDEO_WIDTH,
    SearchManager.SUGGEST_COLUMN_VIDEO_HEIGHT,
    SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR,
    SearchManager.SUGGEST_COLUMN_DURATION,
    SearchManager.SUGGEST_COLUMN_INTENT_DATA
)
