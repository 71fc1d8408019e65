package com.sybenia.android.neutron.details.common.quickaccess

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Completable

/**
 * The quick access button of a details screen: what it shows and what it plays for one item.
 * [loadQuickAccessData] finds the content; until it has, the button and its content stay hidden.
 */
interface QuickAccessStrategy {
    val buttonVisible: LiveData<Boolean>
    val contentVisible: LiveData<Boolean>
    val buttonText: LiveData<IText>
    val buttonIcon: LiveData<Int>
    val contentDescription: LiveData<IText>

    fun loadQuickAccessData(): Completable

    /** Hands the content found to the click callback the strategy was made with. */
    fun onButtonClick()

    fun interface Factory {
        fun create(item: UniversalItem, onButtonClick: (QuickAccessContent) -> Unit): QuickAccessStrategy
    }
}
