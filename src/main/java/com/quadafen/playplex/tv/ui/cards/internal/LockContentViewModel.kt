/*
 * Tracks whether the lock badge is visible. The duration is shown only when the item has a time
 * code and is not locked.
 */
package com.quadafen.playplex.tv.ui.cards.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

class LockContentViewModel(private val hasTimeCode: Boolean) {
    val contentLockedVisible = MutableLiveData(false)
    val durationVisible: LiveData<Boolean> = contentLockedVisible.map { hasTimeCode && !it }

    fun updateLockVisibility(lockVisible: Boolean) {
        contentLockedVisible.value = lockVisible
    }
}
