/*
 * Opens the events database on first use, one instance per process, and hands out its queued-item
 * repository.
 */
package com.ralleria.android.eden.internal

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralleria.android.eden.internal.queue.repository.ItemsRepository

/** The store of queued events kept across process restarts (Room builds EdenDatabase_Impl). */
abstract class EdenDatabase : RoomDatabase() {

    abstract fun persistentItemsRepository(): ItemsRepository

    companion object {
        @Volatile
        private var instance: EdenDatabase? = null

        /**
         * Checks twice, the second time under the lock, so threads racing on first use build only
         * one database; the application context avoids holding an activity.
         */
        fun getDatabase(context: Context): EdenDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, EdenDatabase::class.java, "eden_events")
                .build().also { instance = it }
        }
    }
}
