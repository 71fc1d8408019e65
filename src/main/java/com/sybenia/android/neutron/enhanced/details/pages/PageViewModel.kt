package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.shared.android.util.text.IText

/**
 * One tab page of the enhanced details screen: the tab's [title], the page's kind (which names the
 * tab in reports and gives its id) and [onCleared], called when the screen's pages are dropped.
 */
interface PageViewModel {
    val title: IText
    val detailsPageType: DetailsPageType

    fun onCleared()
}
