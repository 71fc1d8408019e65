package com.ralleria.android.neutron.brand.module.items

import android.content.res.Resources
import androidx.databinding.BaseObservable
import com.ralleria.android.neutron.brand.module.strategy.BrandModuleStrategy
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.ralleria.android.neutron.navigation.ContentRatingNavigator
import com.ralleria.android.neutron.navigation.strategy.NavigateToCoreModelStrategy
import com.quadafen.playplex.domain.model.DescriptorImage
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.ItemWithImages
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getDescription
import com.quadafen.playplex.main.model.getParentEntity
import com.quadafen.playplex.main.model.getTitle
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * A card of a brand row ([model] is null while its slot is not loaded: [placeholder]). The row's
 * [BrandModuleStrategy] sets the image's width and whether texts show; a click runs [bindClick]
 * with the item's index, the rating badge opens the ratings website.
 */
class BrandModuleItemViewModel(
    coreModel: CoreModel?,
    brandModuleStrategy: BrandModuleStrategy,
    private val bindClick: NavigateToCoreModelStrategy,
    private val resources: Resources,
    val playbackInfo: PlaybackInfo,
    episodeLocalizedSubtitleTextCreator: EpisodeLocalizedSubtitleTextCreator,
    errorDrawableCreator: ErrorDrawableCreator,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    itemTagProvider: CustomItemTagProvider,
    private val navigator: ContentRatingNavigator,
) : BaseObservable() {

    /** Whether the card shows the play badge, and how much of the item was watched (0-100). */
    data class PlaybackInfo(val showPlayBadge: Boolean, val progress: Int? = null)

    val model: CoreModel? = coreModel
    val isPromo: Boolean = coreModel is Promo
    val placeholder: Boolean = coreModel == null
    val widthPercent: Float = brandModuleStrategy.widthPercent

    /** An episode shows its series' title. */
    val title: String? = coreModel?.let { it.getParentEntity()?.title ?: it.getTitle() }?.takeIf { it.isNotEmpty() }
    val displayTitle: Boolean = brandModuleStrategy.showsTexts && title != null
    val contentDescription: String? = title

    /** A promo's header, else the item's custom tag (such as a broadcast's air time). */
    val header: CharSequence? = (coreModel as? Promo)?.headerText?.takeIf { it.isNotEmpty() }
        ?: coreModel?.let { itemTagProvider.provide(it.toUniversalItem())?.get(resources) }
    val displayHeader: Boolean = brandModuleStrategy.showsTexts && !header.isNullOrEmpty()

    /** An episode's season, number and title; any other item's description. */
    val description: IText? = (coreModel as? Episode)?.let(episodeLocalizedSubtitleTextCreator::create)
        ?: coreModel?.getDescription()?.takeIf { it.isNotEmpty() }?.let { Text.of(it) }
    val displayDescription: Boolean = brandModuleStrategy.showsTexts && description != null

    val background: String? = imageUrl(ImageUsageType.THUMBNAIL) ?: (coreModel as? ItemWithImages)?.images?.firstOrNull()?.url
    val logo: String? = imageUrl(ImageUsageType.SHOW_LOGO)
    val showLogo: Boolean = logo != null
    val displayLogoOrTitle: Boolean = showLogo || displayTitle
    val errorDrawable: ErrorDrawable = ErrorDrawable { errorDrawableCreator.create() }

    private val contentRating = (coreModel as? ItemWithTertiaryData)?.contentRating
    val ratingDescriptors: List<DescriptorImage>? =
        contentRating?.imageUrl?.let { listOf(DescriptorImage(it, contentRating.description)) }
    val ratingVisible: Boolean = !ratingDescriptors.isNullOrEmpty()
    val ratingIconDescription: String? = contentRating?.description?.takeIf { it.isNotEmpty() }

    val isPlayable: Boolean = playbackInfo.showPlayBadge
    val watchedPercent: Int = playbackInfo.progress ?: 0
    val hasWatched: Boolean = watchedPercent > 0

    /** The card shows a lock: the item needs a sign-in the user lacks. */
    var contentLockedVisible: Boolean = false
        private set

    private var lockDisposable: Disposable? = null

    fun handleItemClicked(itemIndex: Int) {
        bindClick.execute(IndexedCoreModel(model, itemIndex))
    }

    fun onContentRatingClicked() {
        navigator.navigateToContentRatingWebsite()
    }

    /** Follows the lock of the item while its card is bound. */
    fun startObservingLock() {
        val item = model ?: return
        lockDisposable?.dispose()
        lockDisposable = shouldDisplayLockUseCase.execute(item.toUniversalItem())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ locked ->
                contentLockedVisible = locked
                notifyChange()
            }, {})
    }

    fun stopObservingLock() {
        lockDisposable?.dispose()
        lockDisposable = null
    }

    private fun imageUrl(usageType: ImageUsageType): String? =
        (model as? ItemWithImages)?.images?.firstOrNull { it.imageUsageType == usageType }?.url
}
