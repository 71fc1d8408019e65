/*
 * Row model for a choice between options, inflated from item_selector and bound through
 * BR.viewModel.
 */
package com.ralleria.playplex.tv.dev.settings.internal.items

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.playplex.tv.dev.settings.BR
import com.ralleria.playplex.tv.dev.settings.R

class SelectorItemViewModel(
    val title: String,
    val selection: SelectorOption,
    val options: List<SelectorOption>,
    val onOptionSelected: (SelectorOption) -> Unit
) : ItemViewModel {

    override val layoutId: Int = R.layout.item_selector
    override val variableId: Int = BR.viewModel

    /**
     * Passes the option straight to the callback. Nothing here updates selection or checks that
     * the option is in options.
     */
    fun onNewSelection(option: SelectorOption) = onOptionSelected(option)
}
