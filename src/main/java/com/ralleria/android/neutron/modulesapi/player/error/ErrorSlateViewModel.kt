package com.ralleria.android.neutron.modulesapi.player.error

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText
import com.quadafen.util.ErrorCallToAction

/**
 * The player's error slate: whether it shows, its texts and button, and the call to action the
 * user is offered ([errorCallToAction]) and took ([errorCallToActionClicked]).
 */
interface ErrorSlateViewModel : ErrorStateTracker {
    val errorSlateVisible: LiveData<Boolean>
    val errorSlateText: LiveData<IText>
    val errorSlateSecondaryText: LiveData<IText>
    val isErrorSlateSecondaryVisible: LiveData<Boolean>
    val isButtonVisible: LiveData<Boolean>
    val buttonText: LiveData<IText>
    val errorCallToAction: LiveData<out ErrorCallToAction?>
    val errorCallToActionClicked: LiveData<ErrorCallToAction?>

    fun onButtonClicked()
}
