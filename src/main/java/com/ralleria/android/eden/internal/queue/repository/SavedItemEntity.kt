/*
 * Holds one serialized payload, and sorting orders payloads by orderId ascending; equal orderIds
 * compare as equal.
 */
package com.ralleria.android.eden.internal.queue.repository

class SavedItemEntity(val data: String, val orderId: Long) : Comparable<SavedItemEntity> {
    override fun compareTo(other: SavedItemEntity): Int {
        return compareValues(orderId, other.orderId)
    }
}
