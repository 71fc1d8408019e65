/*
 * Represents one row of the tutorial list. It chooses a header or action layout, binds itself as
 * the viewModel variable, and turns focus changes into selected and alpha LiveData.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal.tutorial

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.playplex.tv.alexa.introduction.BR
import com.ralleria.playplex.tv.alexa.introduction.R

class AlexaTutorialItemViewModel(
    val title: String,
    val description: String = "",
    isHeader: Boolean = false
) : ItemViewModel {

    /**
     * isHeader only chooses this layout and is not stored, so header rows receive focus changes
     * exactly like action rows.
     */
    @LayoutRes
    override val layoutId = if (isHeader) R.layout.tv_alexa_tutorial_header_item else R.layout.tv_alexa_tutorial_action_item

    override val variableId = BR.viewModel

    private val _selected = MutableLiveData(false)
    val selected: LiveData<Boolean> = _selected

    // Focused items are fully opaque, the rest are dimmed
    val alpha: LiveData<Float> = _selected.map { isSelected -> if (isSelected) 1.0f else 0.3f }

    /**
     * Sets LiveData.value directly, so this must be called on the main thread.
     */
    override fun onFocusChange(hasFocus: Boolean) {
        _selected.value = hasFocus
    }
}
