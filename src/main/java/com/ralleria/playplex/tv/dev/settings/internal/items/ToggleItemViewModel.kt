/*
 * Row model for an on/off switch. Its checked state starts from enabled and flips on each click.
 */
package com.ralleria.playplex.tv.dev.settings.internal.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.playplex.tv.dev.settings.BR
import com.ralleria.playplex.tv.dev.settings.R

class ToggleItemViewModel(
    val name: String,
    val enabled: Boolean,

    private val stateChanged: (newState: Boolean) -> Unit
) : ItemViewModel {

    override val layoutId: Int
        get() = R.layout.item_setting_toggle
    override val variableId: Int = BR.viewModel

    /**
     * Non-null at start because it is seeded with enabled.
     */
    private val _checked = MutableLiveData(enabled)
    val checked: LiveData<Boolean> = _checked

    override fun onClick() {
        // A click does nothing if the value has been set to null.
        val isEnabled = _checked.value ?: return
        // The callback runs before the LiveData changes, so it sees the old value in checked. For
        // example, when checked is true, the callback receives false, and only then does checked
        // become false.
        stateChanged(!isEnabled)
        _checked.value = !isEnabled
    }
}
