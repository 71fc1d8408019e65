package com.sybenia.playplex.tv.containerdetail.internal

import androidx.lifecycle.viewModelScope
import com.sybenia.playplex.tv.containerdetail.internal.meta.MetaCardViewModel
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val META_ROW_RESET_DELAY = 225L

/**
 * After 225 ms the predicate is checked again, and the reset runs only if it still holds. The
 * pending job ends with viewModelScope.
 */
fun MetaCardViewModel.resetMetaRowAfterDelay(predicate: () -> (Boolean)) {
    viewModelScope.launch {
        delay(META_ROW_RESET_DELAY)
        if (predicate()) this@resetMetaRowAfterDelay.postReset()
    }
}

fun UniversalItem.hasLongContent() = links?.longForm.isNotNullOrEmpty()
fun UniversalItem.hasCollection() = links?.collection.isNotNullOrEmpty()
fun UniversalItem.hasShortContent() = links?.shortForm.isNotNullOrEmpty()
fun UniversalItem.hasRelatedContent() = links?.similarContent.isNotNullOrEmpty()

/**
 * 3.orIfBelow(5) { 7 } gives 7, while 5.orIfBelow(5) { 7 } gives 5 because the bound is exclusive.
 */
fun Int.orIfBelow(value: Int, block: () -> Int) = if (this < value) block() else this
