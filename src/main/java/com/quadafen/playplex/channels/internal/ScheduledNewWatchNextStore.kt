package com.quadafen.playplex.channels.internal

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The episodes waiting to go into the Play Next row as new ones, by id, in the order they were
 * added. Kept in the app's preferences, so they wait across restarts for the periodic sync.
 */
class ScheduledNewWatchNextStore @Inject constructor(@ApplicationContext context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun getEpisodeIds(): List<String> =
        preferences.getString(EPISODE_IDS, null)?.split(SEPARATOR)?.filter { it.isNotEmpty() }.orEmpty()

    fun clear() {
        preferences.edit().remove(EPISODE_IDS).apply()
    }

    /** Adds [episodeIds] after those already waiting; an id already waiting is not added twice. */
    fun addAll(episodeIds: List<String>) {
        val all = (getEpisodeIds() + episodeIds).distinct()
        preferences.edit().putString(EPISODE_IDS, all.joinToString(SEPARATOR)).apply()
    }

    private companion object {
        const val PREFERENCES = "scheduled_new_watch_next"
        const val EPISODE_IDS = "episode_ids"
        const val SEPARATOR = "\n"
    }
}
