package com.ralleria.android.neutron.modulesapi.error

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText

/**
 * A screen's view model that can show the enhanced design's error layout: whether it shows, its
 * message, and the retry action.
 */
interface EnhancedErrorViewModel {
    val errorVisible: LiveData<Boolean>

    val errorMessage: LiveData<IText>

    fun onRetry()
}
