/*
 * Builds one HeaderViewModel per header row. The item, row id and quick-access callback come from
 * each call, while the other dependencies are injected once into the factory. The quick-access
 * strategy factory is qualified for the regular design. A watchlist button view model is made for
 * the same item passed to create.
 */
package com.sybenia.playplex.tv.containerdetail.internal.header

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModel
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModelDelegateFactory
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class HeaderRowFactory @Inject constructor(
    private val accessibilityUtils: AccessibilityUtils,
    @WithDesign(DesignType.REGULAR) private val quickAccessStrategyFactory: QuickAccessStrategy.Factory,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val watchlistButtonViewModelDelegateFactory: WatchlistButtonViewModelDelegateFactory,
    private val customItemTagProvider: CustomItemTagProvider,
    private val accessibilityTextUtils: AccessibilityTextUtils,
) {
    /**
     * Each call returns a new HeaderViewModel. The watchlist delegate is created with false as its
     * second argument and cast to WatchlistButtonViewModel, so a delegate of any other type makes
     * the call throw ClassCastException. The last three arguments are named, and the rest are
     * passed by position in constructor order.
     */
    fun create(
        propertyItem: UniversalItem,
        rowId: Int,
        onQuickAccessButtonClick: (QuickAccessContent) -> Unit
    ) = HeaderViewModel(
        accessibilityUtils,
        quickAccessStrategyFactory,
        featureFlagValueProvider,
        propertyItem,
        rowId,
        customItemTagProvider,
        accessibilityTextUtils = accessibilityTextUtils,
        onQuickAccessButtonClick = onQuickAccessButtonClick,
        watchlistButtonViewModel = watchlistButtonViewModelDelegateFactory.create(propertyItem, false) as WatchlistButtonViewModel
    )
}
