/*
 * Column name strings for search suggestion rows, covering id, text, image, size, year, duration,
 * intent data and content type.
 */
package com.quadafen.playplex.tv.device.search.internal.provider

object SearchColumns {
    const val COLUMN_ID = "_id"

    const val NAME = "suggest_text_1"
    const val DESCRIPTION = "suggest_text_2"

    const val IMAGE_URL = "suggest_result_card_image"
    const val INTENT_DATA = "suggest_intent_data"

    const val MEDIA_WIDTH = "suggest_video_width"
    const val MEDIA_HEIGHT = "suggest_video_height"

    const val PRODUCTION_YEAR = "suggest_production_year"
    const val DURATION = "suggest_duration"

    const val CONTENT_TYPE = "suggest_content_type"
}
