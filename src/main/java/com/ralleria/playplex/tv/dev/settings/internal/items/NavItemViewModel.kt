/*
 * Row model for a navigation entry that shows a title and forwards clicks to the lambda given at
 * construction.
 */
package com.ralleria.playplex.tv.dev.settings.internal.items

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.playplex.tv.dev.settings.BR
import com.ralleria.playplex.tv.dev.settings.R

class NavItemViewModel(
    val title: String,
    private val onClicked: () -> Unit
) : ItemViewModel {

    /**
     * Computed by a getter on each read instead of being stored.
     */
    override val layoutId: Int
        get() = R.layout.item_nav
    /**
     * The data-binding variable the layout uses for this model.
     */
    override val variableId: Int = BR.viewModel

    /**
     * Runs the stored lambda directly and keeps no state.
     */
    override fun onClick() = onClicked()
}
