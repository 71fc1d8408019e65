/*
 * Turns the entity types of the search results into filter chip view models, adding an "all" chip
 * in front when there is more than one type and making the first chip start active.
 */
package com.quadafen.playplex.tv.ui.search.internal.filters

import android.content.res.Resources
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.tv.ui.search.R
import javax.inject.Inject

internal class FilterItemsFactory @Inject constructor(
    private val resources: Resources,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val itemMapper: FilterItemMapper
) {

    /**
     * For [Movie, Series] this gives All, Movies, Series: Undefined is put first and becomes index
     * 0, so it starts active, and every chip is focusable because there are two types. A single
     * type gives one active chip that can't be focused, and an empty list gives no chips.
     */
    fun create(types: List<EntityType>) =
        listOfNotNull((if (types.size > 1) EntityType.Undefined else null))
            .plus(types)
            .asSequence()
            .mapIndexed { index, entityType ->
                val titleRes = when (entityType) {
                    EntityType.Series -> R.string.tv_search_filter_series
                    EntityType.Movie -> R.string.tv_search_filter_movies
                    // Every other type, Undefined among them, gets the "all" label.
                    EntityType.Event.Main -> R.string.tv_search_filter_events
                    else -> R.string.tv_search_filter_all
                }
                itemMapper.toFilterItemViewModel(
                    entityType,
                    resources.getString(titleRes),
                    types.size > 1,
                    index == 0,
                    featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
                )
            }.toList()
}
