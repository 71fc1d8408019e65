package com.quadafen.playplex.domain.sorting

/** Which way a feed's items are ordered. */
enum class OrderType(val apiName: String) {
    ASCENDING("asc"), DESCENDING("desc");

    companion object {
        /** Case-insensitive; a missing or unknown value gives ASCENDING. */
        @JvmStatic
        fun createFromField(field: String?): OrderType =
            values().firstOrNull { it.apiName.equals(field, ignoreCase = true) } ?: ASCENDING
    }
}

/** What a feed's items are ordered by. */
enum class OrderField(val apiName: String) {
    EPISODE_AIRING_ORDER("episodeAiringOrder"), PUBLISH_DATE("publishDate"), AIR_DATE("airDate"), TITLE("title");

    companion object {
        /** Case-insensitive; a missing or unknown value gives EPISODE_AIRING_ORDER. */
        @JvmStatic
        fun createFromField(field: String?): OrderField =
            values().firstOrNull { it.apiName.equals(field, ignoreCase = true) } ?: EPISODE_AIRING_ORDER
    }
}
