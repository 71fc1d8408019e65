/*
 * Holds the text of the Details tab, all read once when the page is built: title and description
 * from the model, and a context line from GetPersonContextUseCase, which may be null. It starts no
 * loading, so onCleared has nothing to release.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.android.neutron.enhanced.details.usecase.GetPersonContextUseCase
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getDescription
import com.quadafen.playplex.main.model.getTitle

/** The "Details" tab: the item's title, its description and its context line. */
class DetailsPageViewModel(
    coreModel: CoreModel,
    getPersonContextUseCase: GetPersonContextUseCase,
) : PageViewModel {
    override val title: IText = Text.of(R.string.enhanced_details_tab_details)
    override val detailsPageType = DetailsPageType.DETAILS

    /**
     * These values are copied at construction; the page never reads the model again.
     */
    val itemTitle: String = coreModel.getTitle()
    val description: String = coreModel.getDescription()
    val personContext: String? = getPersonContextUseCase.execute(coreModel)

    override fun onCleared() = Unit

    /**
     * Static, so the check can run before any page instance exists.
     */
    companion object {
        /** The page is shown only for an item with a description. */
        fun isDataValid(coreModel: CoreModel): Boolean = coreModel.getDescription().isNotEmpty()
    }
}
