/*
 * Row model for one settings nav entry, bound as BR.viewModel into tv_settings_nav_item, exposing
 * its selection as read-only LiveData plus identity checks for list diffing.
 */
package com.quadafen.playplex.tv.settings.internal.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.android.util.text.IText
import com.quadafen.playplex.tv.settings.BR
import com.quadafen.playplex.tv.settings.R

class SettingsItemViewModel(
    val item: SettingsItemType,
    val text: IText,
    initiallyActive: Boolean = false,
    override val variableId: Int = BR.viewModel,
    override val layoutId: Int = R.layout.tv_settings_nav_item
) : ItemViewModel, ItemEventListener {

    private var _isSelected: MutableLiveData<Boolean> = MutableLiveData(initiallyActive)

    val selected: LiveData<Boolean> = _isSelected

    /**
     * postValue can be called from any thread but applies later on the main thread, so selected
     * may still show the old value right after this returns.
     */
    fun setIsSelected(isSelected: Boolean) {
        _isSelected.postValue(isSelected)
    }

    override fun isTheSameAs(other: ItemViewModel): Boolean {
        // Identity rests only on the label resource id, so two items sharing a string would count
        // as one row.
        return other is SettingsItemViewModel && item.resId == other.item.resId
    }

    override fun hasTheSameContentAs(other: ItemViewModel): Boolean {
        // Content compares only the label text, not the selection state.
        return other is SettingsItemViewModel && text == other.text
    }

}
