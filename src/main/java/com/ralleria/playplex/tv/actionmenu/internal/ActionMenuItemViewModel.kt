/*
 * Holds one action menu button's action and title for a data-bound list row. It also exposes a
 * focus flag that the button layout can observe.
 */
package com.ralleria.playplex.tv.actionmenu.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.playplex.tv.actionmenu.BR
import com.ralleria.playplex.tv.actionmenu.R
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

class ActionMenuItemViewModel(
    val action: MenuAction,
    val title: CharSequence,
    override val layoutId: Int = R.layout.action_menu_button_item,
    override val variableId: Int = BR.viewModel
) : ItemViewModel {

    /**
     * Starts false, and requestFocus only ever sets it to true, so once raised the flag stays true
     * for this instance.
     */
    private val _shouldFocus = MutableLiveData(false)
    val shouldFocus: LiveData<Boolean> = _shouldFocus

    override fun requestFocus() {
        _shouldFocus.value = true
    }
}
