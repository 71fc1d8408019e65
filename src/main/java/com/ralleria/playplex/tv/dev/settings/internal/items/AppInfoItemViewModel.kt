package com.ralleria.playplex.tv.dev.settings.internal.items

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.playplex.tv.dev.settings.BR
import com.ralleria.playplex.tv.dev.settings.R

/**
 * A row showing one fact about the app: its name and its value.
 */
class AppInfoItemViewModel(
    val title: String,
    val value: String
) : ItemViewModel {
    override val layoutId: Int
        get() = R.layout.item_app_info
    override val variableId: Int = BR.viewModel
}
