package com.sybenia.playplex.tv.containerdetail.internal

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.quadafen.playplex.tv.containerdetail.BR
import com.quadafen.playplex.tv.containerdetail.R

/** The empty last row of a details screen, [heightRes] pixels high, that lets the rows above it scroll up. */
data class BlankViewModel(val heightRes: Int) : ItemViewModel {
    val height: Int get() = heightRes
    override val layoutId: Int = R.layout.tv_container_detail_blank
    override val variableId: Int = BR.viewModel
}
