/*
 * Holds the page count and selected index for a dots pager indicator as LiveData, dropping
 * repeated values so observers only see changes.
 */
package com.quadafen.playplex.ui.navigationdots.integrationapi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

@Deprecated("This should be deleted once we migrated all brands to superhero carousel, Use PaladinPagination")
class DotsViewModel {

    val alpha = 1.0f

    private val _count = MutableLiveData(0)
    val count by lazy { _count.distinctUntilChanged() }

    private val _selectedPosition = MutableLiveData(0)
    val selectedPosition: LiveData<Int> by lazy { _selectedPosition.distinctUntilChanged() }

    fun updateCount(count: Int) {
        _count.value = count
    }

    fun updateSelectedPosition(position: Int) {
        // Positions at or above the current count are dropped: with count 3, position 2 is stored
        // but 3 is ignored. While count is 0, nothing is accepted.
        _count.value?.let { count ->
            if (position < count) {
                _selectedPosition.value = position
            }
        }
    }
}
