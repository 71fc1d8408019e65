package com.sybenia.android.neutron.enhanced.details.quickaccess.restart

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection

/**
 * The enhanced details' restart button: shown while the quick access item has been partly
 * watched; a click plays it from the beginning ([restartNavEvent]).
 */
interface RestartButtonViewModel {
    val restartButtonVisible: LiveData<Boolean>
    val restartNavEvent: LiveData<DetailsNavDirection>

    fun onRestartButtonClicked()
}
