/*
 * Turns a colon-separated timecode into a short duration label after dropping empty parts: "45:00"
 * gives "45m", and "1:30:00" gives "1h 30m".
 */
package com.quadafen.playplex.tv.home.internal

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import javax.inject.Inject

class HomeMetaTimeFormatter @Inject constructor() {
    fun format(timeCode: String): String {
        val split = timeCode
            .split(":", limit = 3)
            .filter { it.isNotNullOrEmpty() }
        return when (split.size) {
            0 -> ""
            in 1..2 -> "${split[0]}m"
            else -> "${split[0]}h ${split[1]}m"
        }
    }
}
