package com.ralleria.android.neutron.search.content.internal

import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator

/**
 * An item the content search found, as its result cards show it.
 */
internal sealed interface SearchContentItemData {

    /**
     * A found item: its card model, the drawable shown when its image fails, its content rating
     * icons (shown when it has any) and what a click on the card or on its rating does.
     */
    data class ContentData(
        val homeModel: HomeModel,
        val errorDrawableCreator: ErrorDrawableCreator,
        val ratingIconVisible: Boolean,
        val ratingIconUrls: List<String>,
        val onClick: () -> Unit,
        val onContentRatingClick: () -> Unit
    ) : SearchContentItemData
}
