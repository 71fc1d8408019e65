/*
 * Turns a ContentGrid description into the view model for one row. Featured card types get
 * FeaturedContentGridViewModelImpl, which fixes its card type and layout. Every other card type
 * gets the base ContentGridViewModelImpl with the default layout. Both receive the grid's data
 * source, header, flags, specs and module plus this factory's injected dependencies, and each call
 * creates a new item decoration from card type, span count and RecyclerView orientation.
 */
package com.ralleria.playplex.tv.contentgrid.internal

import android.content.res.Resources
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import com.sybenia.shared.android.device.DisplayInfo
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.playplex.tv.contentgrid.internal.cards.ContentGridCardViewModelFactory
import com.quadafen.executor.CancellableExecutor
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGrid
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridCardType
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModelFactory
import com.quadafen.playplex.tv.modulesapi.contentgrid.getRecyclerViewOrientation
import javax.inject.Inject

/**
 * The injected collaborators are passed on unchanged, so every row built by one factory instance
 * shares the same pagedListFactory, scrollDataHandler and cancellableExecutor instances.
 */
internal class ContentGridViewModelFactoryImpl @Inject constructor(
    private val resources: Resources,
    private val displayInfo: DisplayInfo,
    private val itemDecorationFactory: ItemDecorationFactory,
    private val cardViewModelFactory: ContentGridCardViewModelFactory,
    private val pagedListFactory: PagedListFactory,
    private val accessibilityTextUtils: AccessibilityTextUtils,
    private val scrollDataHandler: HomeScreenScrollMeasurementDataHandler,
    private val cancellableExecutor: CancellableExecutor
) : ContentGridViewModelFactory {

    override fun create(
        contentGrid: ContentGrid,
        rowId: Int,
        scrollStateHolder: ScrollStateHolder?,
        parentModel: UniversalItem
    ): ContentGridViewModelImpl {
        // Used only to build the item decoration; the layout spec itself is still passed to the
        // view model.
        val recyclerViewOrientation = contentGrid.layoutSpec.orientation.getRecyclerViewOrientation()
        return when (contentGrid.cardType) {
            // The featured row also needs displayInfo to size its focus background image. It takes
            // no cardType or layoutId argument because it fixes FEATURED and the featured layout
            // itself.
            ContentGridCardType.FEATURED -> FeaturedContentGridViewModelImpl(
                displayInfo = displayInfo,
                resources = resources,
                initialDataSource = contentGrid.dataSource,
                layoutSpec = contentGrid.layoutSpec,
                itemDecoration = itemDecorationFactory.create(
                    contentGrid.cardType,
                    contentGrid.layoutSpec.spanCount,
                    recyclerViewOrientation
                ),
                rowId = rowId,
                pagedListFactory = pagedListFactory,
                cardViewModelFactory = cardViewModelFactory,
                gridHeader = contentGrid.header,
                flags = contentGrid.flags,
                itemSpec = contentGrid.itemSpec,
                scrollStateHolder = scrollStateHolder,
                parentModel = parentModel,
                accessibilityTextUtils = accessibilityTextUtils,
                module = contentGrid.module,
                scrollDataHandler = scrollDataHandler,
                cancellableExecutor = cancellableExecutor
            )
            else -> ContentGridViewModelImpl(
                resources = resources,
                initialDataSource = contentGrid.dataSource,
                gridHeader = contentGrid.header,
                layoutSpec = contentGrid.layoutSpec,
                flags = contentGrid.flags,
                itemDecoration = itemDecorationFactory.create(
                    contentGrid.cardType,
                    contentGrid.layoutSpec.spanCount,
                    recyclerViewOrientation
                ),
                rowId = rowId,
                pagedListFactory = pagedListFactory,
                cardViewModelFactory = cardViewModelFactory,
                cardType = contentGrid.cardType,
                itemSpec = contentGrid.itemSpec,
                scrollStateHolder = scrollStateHolder,
                parentModel = parentModel,
                accessibilityTextUtils = accessibilityTextUtils,
                module = contentGrid.module,
                scrollDataHandler = scrollDataHandler,
                cancellableExecutor = cancellableExecutor
            )
        }
    }
}
