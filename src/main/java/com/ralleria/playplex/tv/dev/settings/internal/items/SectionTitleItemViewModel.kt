package com.ralleria.playplex.tv.dev.settings.internal.items

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.playplex.tv.dev.settings.BR
import com.ralleria.playplex.tv.dev.settings.R

/**
 * A section heading row; it cannot be focused or clicked.
 */
class SectionTitleItemViewModel(
    val title: String
) : ItemViewModel {
    override val layoutId: Int
        get() = R.layout.item_section_title
    override val variableId: Int = BR.viewModel
}
