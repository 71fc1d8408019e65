/*
 * Builds the TV home screen's content rows. It loads the HOME screen modules and the auth state
 * together, and for authorized users it drops the modules marked as free content. Each remaining
 * module becomes a ContentGrid with a header, layout spec, item spec, flags and card type. The
 * card type is chosen first, and it drives the grid spec and the meta and description flags. If
 * the module load fails, its error is thrown inside map, so the returned Single fails with it.
 */
package com.quadafen.playplex.tv.home.internal.usecases

import android.content.res.Resources
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.DisplayType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.isSpotlightMultiple
import com.quadafen.playplex.domain.model.shouldForceRefreshRow
import com.quadafen.playplex.tv.home.R
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGrid
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridCardType
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridFlags
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridHeader
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

internal class GetHomeContentRowsUseCase @Inject constructor(
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val tvFeaturesConfig: TvFeaturesConfig,
    private val authCheckUseCase: AuthCheckUseCase,
    private val resources: Resources,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) {

    /**
     * Read once, when the use case is constructed; a flag change after that is not seen by this
     * instance.
     */
    private val enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)

    fun execute(): Single<List<ContentGrid>> {
        // zipWith waits for both sources, so no row is built until the modules and the auth check
        // have both emitted. Each module is paired with its index, but toContentRow reads only the
        // module. The inner Singles are Single.just, which emit on subscription, so toList
        // collects rows in module order.
        return getScreenModulesUseCase.executeRx(ScreenType.HOME)
            .zipWith(authCheckUseCase.execute())
            .map { (configuration, authCheckInfo) ->
                when (configuration) {
                    is OperationResult.Success -> {
                        // successData may be null; in that case filterFreeContent keeps every
                        // module.
                        filterFreeContent(configuration.data, authCheckInfo.successData)
                    }
                    is OperationResult.Error -> throw configuration.errorData
                }
            }
            .map { it.mapIndexed { index, item -> item to index } }
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMapSingle { Singles.zip(Single.just(it.first), Single.just(it.second)) }
            .map(::toContentRow)
            .toList()
    }

    // Authorized users don't get the modules flagged as free content.
    private fun filterFreeContent(modules: List<Module>, authCheckInfo: AuthCheckInfo?): List<Module> {
        // Only the Authorized case filters. Null or any other AuthCheckInfo returns the list
        // unchanged, so free modules stay visible.
        return when (authCheckInfo) {
            is AuthCheckInfo.Authorized -> modules.filter { !it.parameters.freeContent }
            else -> modules
        }
    }

    private fun toContentRow(moduleWithIndex: Pair<Module, Int>): ContentGrid {
        val module = moduleWithIndex.first

        val cardType = toCardType(module)

        val header = ContentGridHeader(
            title = module.title
        )
        // FEATURED and ENHANCED_FEATURED cards pass all five grid values positionally. Every other
        // card type names two values and leaves the remaining parameters at their constructor
        // defaults.
        val gridLayoutSpec = if (setOf(
                (ContentGridCardType.FEATURED),
                (ContentGridCardType.ENHANCED_FEATURED)
            ).contains(cardType)
        ) {
            ContentGridLayoutSpec.LeanbackGridSpec(true, -1.0f, -1.0f, 1, 0)
        } else {
            ContentGridLayoutSpec.LeanbackGridSpec(
                true,
                windowAlignmentOffsetPercent = -1.0f,
                focusScrollStrategy = 0
            )
        }

        // getDimensionPixelSize returns whole pixels here, while getContentGridItemSpec reads
        // float dimensions with getDimension.
        val layoutSpec = ContentGridLayoutSpec(
            focusSpec = ContentGridLayoutSpec.FocusSpec(
                focusOutFront = true,
                focusOutSideStart = true
            ),
            minHeight = resources.getDimensionPixelSize(R.dimen.content_rows_container_row_min_height),
            paddingTop = resources.getDimensionPixelSize(R.dimen.content_rows_container_padding_top),
            paddingBottom = resources.getDimensionPixelSize(R.dimen.content_rows_container_padding_bottom),
            leanbackGridSpec = gridLayoutSpec
        )

        // displayMeta and showDescription depend on the chosen card type plus config overrides.
        // forceRefresh depends only on the template type.
        val flags = ContentGridFlags(
            displayMeta = displayMetaForCardType(cardType, module),
            showDescription = showDescriptionForCardType(cardType, module),
            forceRefresh = module.templateType.shouldForceRefreshRow(),
            enhancedNavigationEnabled = enhancedNavigationEnabled
        )

        val layoutModule: Module = module

        return ContentGrid(
            header = header,
            layoutSpec = layoutSpec,
            itemSpec = getContentGridItemSpec(),
            flags = flags,
            dataSource = layoutModule.dataSource,
            cardType = cardType,
            module = layoutModule
        )
    }

    /**
     * Takes no module input, so every row gets an equal spec, built anew on each call from the
     * same dimension resources.
     */
    private fun getContentGridItemSpec(): ContentGridItemSpec {
        val itemWidth = resources.getDimension(R.dimen.content_rows_item_detail_width)
        val itemHeight = resources.getDimension(R.dimen.content_rows_item_detail_height)
        val collapsedItemHeight = resources.getDimension(R.dimen.content_rows_item_height_collapsed)
        val expandedItemHeight = resources.getDimension(R.dimen.content_rows_item_height_expanded)

        // The last two arguments are positional after named ones, so they bind by position;
        // reordering the parameters would silently change their meaning.
        return ContentGridItemSpec(
            height = itemHeight,
            width = itemWidth,
            heightExpanded = expandedItemHeight,
            heightCollapsed = collapsedItemHeight,
            imageScale = 1.19f,
            zoomMarginMultiplier = 1.142f,
            false,
            true
        )
    }

    /**
     * The first matching branch wins, so order matters. A module with a CHARACTER_NAV template and
     * a FEATURE_CAROUSEL display becomes CHARACTER. A FEATURED_CAROUSEL template with a
     * FEATURE_CAROUSEL display becomes ENHANCED_FEATURED. Only modules that match nothing fall
     * back to cell size.
     */
    private fun toCardType(module:  Module): ContentGridCardType {
        return when {
            module.templateType == TemplateType.CHARACTER_NAV -> ContentGridCardType.CHARACTER
            module.displayType == DisplayType.FEATURE_CAROUSEL -> ContentGridCardType.ENHANCED_FEATURED
            module.templateType == TemplateType.FEATURED_CAROUSEL -> ContentGridCardType.FEATURED
            module.templateType == TemplateType.SPOTLIGHT_SINGLE -> ContentGridCardType.SPOTLIGHT_SINGLE
            module.templateType.isSpotlightMultiple() -> ContentGridCardType.SPOTLIGHT_MULTIPLE
            module.displayType == DisplayType.BASIC_CAROUSEL -> ContentGridCardType.ENHANCED_HOME
            else -> when (module.parameters.cellSize) {
                // M and L map to POSTER; any other cell size maps to DETAIL.
                CellSize.M,
                CellSize.L -> ContentGridCardType.POSTER
                else -> ContentGridCardType.DETAIL
            }
        }
    }

    /**
     * Config can force meta on for DETAIL and POSTER cards but never force it off. For example, a
     * POSTER card with posterCardMetaVisible false and displayMeta false gets false, and with
     * either one true it gets true.
     */
    private fun displayMetaForCardType(cardType: ContentGridCardType, module: Module): Boolean {
        return when {
            cardType == ContentGridCardType.DETAIL && tvFeaturesConfig.homeDetailForceShowMeta -> true
            cardType == ContentGridCardType.POSTER && (tvFeaturesConfig.posterCardMetaVisible || module.parameters.displayMeta) -> true
            else -> module.parameters.displayMeta
        }
    }

    private fun showDescriptionForCardType(
        cardType: ContentGridCardType,
        module: Module
    ): Boolean = when {
        // The config can only hide descriptions on DETAIL cards; it never forces them on. Every
        // other case uses the module's own showDescription.
        cardType == ContentGridCardType.DETAIL
                && tvFeaturesConfig.homeDetailForceHideDescription -> false
        else -> module.parameters.showDescription
    }
}
