/*
 * Stand-in for the Eden SDK's event store (a Room database in the SDK). This one keeps the items
 * in memory, in the order they were added.
 */
package com.zalravio.eden.storage.api

import android.content.Context
import com.zalravio.eden.api.logging.Logger

interface ItemsRepository {
    fun add(vararg items: String)
    fun getAll(): List<String>
}

fun provideRoomItemsRepository(context: Context, databaseName: String, logger: Logger): ItemsRepository =
    InMemoryItemsRepository()

class InMemoryItemsRepository : ItemsRepository {
    private val items = mutableListOf<String>()

    @Synchronized
    override fun add(vararg items: String) {
        this.items += items
    }

    @Synchronized
    override fun getAll(): List<String> = items.toList()
}
