package com.ralleria.android.eden.internal.queue.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/** Where serialized events wait to be sent. */
@Dao
interface ItemsRepository {
    @Insert
    fun add(item: SavedItemEntity)

    @Query("SELECT * FROM persistent_item ORDER BY orderId")
    fun getAll(): List<SavedItemEntity>

    @Delete
    fun remove(items: List<SavedItemEntity>)
}

/** Keeps items in memory: they are lost when the process dies. */
internal class InMemoryItemsRepository : ItemsRepository {
    private val items = mutableListOf<SavedItemEntity>()

    @Synchronized
    override fun add(item: SavedItemEntity) {
        items += item
    }

    @Synchronized
    override fun getAll(): List<SavedItemEntity> = items.sorted()

    @Synchronized
    override fun remove(items: List<SavedItemEntity>) {
        this.items.removeAll(items)
    }
}

/** Caches nothing: items are handed out once, so a failed send is not retried. */
internal class DeleteOnGetItemsRepository : ItemsRepository {
    private val inMemory = InMemoryItemsRepository()

    @Synchronized
    override fun add(item: SavedItemEntity) = inMemory.add(item)

    @Synchronized
    override fun getAll(): List<SavedItemEntity> = inMemory.getAll().also(inMemory::remove)

    override fun remove(items: List<SavedItemEntity>) = Unit
}
