/*
 * Builds the content-grid row view models for the container detail screen: a long-form row, a
 * short-form (extras) row and a related row. All three go through createContentRow. It shares one
 * layout, one set of flags and one item spec, and the rows differ only in title, card type and the
 * related flag. The resulting ContentGrid is handed to ContentGridViewModelFactory together with
 * the row id, the scroll state holder and the parent item. The enhanced-navigation flag is read
 * once when the factory is built and copied into every grid it makes.
 */
package com.sybenia.playplex.tv.containerdetail.internal

import android.content.res.Resources
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.containerdetail.R
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGrid
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridCardType
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridFlags
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridHeader
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModelFactory
import javax.inject.Inject

class ContainerDetailContentRowFactory @Inject constructor(
    private val resources: Resources,
    private val contentGridViewModelFactory: ContentGridViewModelFactory,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) {
    /**
     * Read once at construction, so a flag change after that does not reach rows built later by
     * the same instance.
     */
    private val enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)

    fun createLongFormRow(
        rowId: Int,
        link: String?,
        hasFocus: Boolean,
        scrollStateHolder: ScrollStateHolder?,
        parentItem: UniversalItem
    ): ContentGridViewModel {
        // Only OneOffSpecial and Main events get a title. Any other entity type gets an empty
        // string, which createContentRow turns into a hidden header.
        val title = when (parentItem.entityType) {
            EntityType.Event.OneOffSpecial -> resources.getString(R.string.tv_container_detail_episodes)
            EntityType.Event.Main -> resources.getString(R.string.tv_container_detail_full_show)
            else -> ""
        }
        // Card type and the related flag fall back to createContentRow's defaults, DETAIL and
        // false.
        return createContentRow(rowId, link, title, lastFocusableRow = hasFocus, scrollStateHolder = scrollStateHolder, parentModel = parentItem)
    }

    fun createShortFormRow(
        rowId: Int,
        link: String?,
        hasFocus: Boolean,
        scrollStateHolder: ScrollStateHolder?,
        parentItem: UniversalItem
    ): ContentGridViewModel =
        createContentRow(rowId, link, resources.getString(R.string.tv_container_detail_header_extras), ContentGridCardType.DETAIL, lastFocusableRow = hasFocus, scrollStateHolder = scrollStateHolder, parentModel = parentItem)

    /**
     * The only row built with POSTER cards and isRelated set to true.
     */
    fun createRelatedRow(
        relatedRowId: Int,
        link: String?,
        hasFocus: Boolean,
        scrollStateHolder: ScrollStateHolder?,
        parentItem: UniversalItem
    ): ContentGridViewModel =
        createContentRow(
            relatedRowId, link, resources.getString(R.string.tv_container_detail_header_related),
            ContentGridCardType.POSTER, true, lastFocusableRow = hasFocus, scrollStateHolder = scrollStateHolder, parentModel = parentItem
        )

    /**
     * viewType receives the caller's row id and passes it on to the view model factory in that
     * role. A null linkedContent becomes an empty data source.
     */
    private fun createContentRow(
        viewType: Int,
        linkedContent: String?,
        title: String?,
        cardType: ContentGridCardType = ContentGridCardType.DETAIL,
        isRelated: Boolean = false,
        lastFocusableRow: Boolean,
        scrollStateHolder: ScrollStateHolder?,
        parentModel: UniversalItem
    ): ContentGridViewModel {
        // The header is shown only when the title is non-null and non-empty; a null title is
        // stored as an empty string.
        val header = ContentGridHeader(
            title ?: "", visible = title.isNotNullOrEmpty()
        )
        // Every row scrolls its container on focus and cycles horizontally. Minimum height and
        // paddings come from dimension resources, so they are the same for all three rows.
        val layout = ContentGridLayoutSpec(
            focusSpec = ContentGridLayoutSpec.FocusSpec(scrollContainer = true, horizontalCyclingEnabled = true),
            minHeight = resources.getDimensionPixelSize(R.dimen.tv_container_detail_content_row_min_height),
            paddingTop = resources.getDimensionPixelSize(R.dimen.tv_container_detail_content_row_padding_top),
            paddingBottom = resources.getDimensionPixelSize(R.dimen.tv_container_detail_content_row_padding_bottom)
        )
        val gridFlags = ContentGridFlags(
            showLoadingIndicator = true,
            restoreFocus = true,
            isRelated = isRelated,
            enhancedNavigationEnabled = enhancedNavigationEnabled
        )
        // Only lastFocusableRow varies between calls; the caller passes true for the row it picked
        // as last focusable.
        val gridItemSpec = getContentGridItemSpec(lastFocusableRow)
        val grid = ContentGrid(
            header = header,
            layoutSpec = layout,
            itemSpec = gridItemSpec,
            flags = gridFlags,
            dataSource = linkedContent ?: "",
            cardType = cardType
        )

        return contentGridViewModelFactory.create(grid, viewType, scrollStateHolder, parentModel)
    }

    /**
     * isFirstFocusableRow is always false for these rows, and the poster aspect ratio is one fixed
     * value shared by all three.
     */
    private fun getContentGridItemSpec(lastFocusableRow: Boolean) = ContentGridItemSpec(
        posterAspectRatio = 1.214f,
        isFirstFocusableRow = false,
        lastFocusableRow = lastFocusableRow
    )
}
