package com.quadafen.playplex.tv.hub.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * viewmodel used to set the start padding to dynamically resize the content of the fragment
 */
class TvFragmentHostPaddingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Backed by SavedStateHandle, so the value survives process recreation. It reads 0 until
     * setPaddingStart is first called.
     */
    val paddingStart: MutableLiveData<Int> = savedStateHandle.getLiveData(PADDING_START, DEFAULT_PADDING_START)

    fun setPaddingStart(padding: Int) {
        // Writing through the handle also notifies observers of paddingStart.
        savedStateHandle[PADDING_START] = padding
    }

    companion object {
        private const val PADDING_START = "PADDING_START"
        private const val DEFAULT_PADDING_START = 0
    }
}
