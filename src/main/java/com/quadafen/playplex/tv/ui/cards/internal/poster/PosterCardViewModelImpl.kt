/*
 * Backs one poster card in a content grid and turns focus into UI state. Each focus change goes
 * through onFocusChanged, which sets selected (from which metaVisible and titleTranslation are
 * derived), then scales the image, toggles ellipsizing and notifies the item listener. Diffing
 * matches cards by id when one is given, and treats two cards as having the same content when
 * their titles match. contentMeta is an accessibility text built once, at construction.
 */
package com.quadafen.playplex.tv.ui.cards.internal.poster

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.cards.PosterCardMeta
import com.quadafen.playplex.tv.modulesapi.cards.PosterCardViewModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec
import com.quadafen.playplex.tv.ui.cards.BR
import com.quadafen.playplex.tv.ui.cards.R
import com.quadafen.playplex.tv.ui.cards.internal.EllipsizeViewModel
import com.quadafen.playplex.tv.ui.cards.internal.ImageViewModel

internal class PosterCardViewModelImpl(
    resources: Resources,
    val id: Int? = null,
    override val universalItem: UniversalItem,
    val images: List<Image> = emptyList(),
    val displayMeta: Boolean = true,
    override val meta: PosterCardMeta,
    val itemSpec: ContentGridItemSpec,
    override val variableId: Int = BR.viewModel,
    override val layoutId: Int = R.layout.poster_card,
    private val itemEventListener: ItemEventListener,
    accessibilityTextUtils: AccessibilityTextUtils
) : PosterCardViewModel {

    /**
     * Width and height come from dimension resources, and the scale is the spec's
     * posterImageScale, or POSTER_SELECTED_SCALE when that is null.
     */
    var imageViewModel: ImageViewModel = ImageViewModel(
        resources,
        R.dimen.tv_cards_poster_image_width,
        R.dimen.tv_cards_poster_image_height,
        images,
        itemSpec.posterImageScale ?: POSTER_SELECTED_SCALE
    )

    val ellipsizeViewModel = EllipsizeViewModel()

    val selected: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Meta is shown only while the card is selected, the spec does not hide meta on focus, and
     * displayMeta is true.
     */
    val metaVisible: LiveData<Boolean> = selected.map { isSelected ->
        isSelected &&
            !itemSpec.hideMetaOnFocus &&
            displayMeta
    }

    /**
     * This is half the height gained on selection, so selected 230 and unselected 200 give 15F; it
     * is computed lazily, on first use.
     */
    private val translationYSelected by lazy {
        (imageViewModel.heightSelected - imageViewModel.heightUnselected) / 2F
    }

    val titleTranslation: LiveData<Float> = selected.map { isSelected ->
        if (isSelected) translationYSelected else 0F
    }

    /**
     * It starts with no value, and requestFocus sets it to true.
     */
    val shouldFocus: MutableLiveData<Boolean> = MutableLiveData()

    override val displayedImage: Image? get() = imageViewModel.image

    override val contentTitle: String = meta.title

    override fun isTheSameAs(other: ItemViewModel): Boolean {
        // With an id, only another poster card with the same id matches; without one, the
        // interface default decides.
        return if (id != null) {
            other is PosterCardViewModelImpl && id == other.id
        } else {
            super.isTheSameAs(other)
        }
    }

    /**
     * Only titles are compared, so a change to the description, genre or rating alone does not
     * count as a content change.
     */
    override fun hasTheSameContentAs(other: ItemViewModel): Boolean =
        other is PosterCardViewModelImpl && meta.title == other.meta.title

    override fun onUnbind() {
        ellipsizeViewModel.onUnbind()
    }

    override fun requestFocus() {
        shouldFocus.value = true
    }

    override fun forceUpdateFocus(position: Int) {
        // It sets the focus request and the selected state together, and tells the listener the
        // card is focused.
        requestFocus()
        onFocusChanged(true, position)
    }

    fun onFocusChanged(focused: Boolean, position: Int) {
        selected.value = focused
        imageViewModel.setSelect(focused)
        ellipsizeViewModel.setActive(focused)
        itemEventListener.onItemFocusChange(position, this, focused)
    }

    fun onCardClicked(position: Int) {
        itemEventListener.onItemClick(position, this)
    }

    /**
     * Blank parts are dropped, each remaining part goes through brand-name formatting, and the
     * parts are joined with ", ", so a blank description leaves only title, genre and rating.
     */
    val contentMeta: String = listOf(
        meta.title,
        meta.description,
        meta.genre,
        accessibilityTextUtils.formatContentRatingForAnnouncement(meta.contentRating)
    ).filter {
        it.isNotBlank()
    }.map {
        accessibilityTextUtils.formatBrandNameForAnnouncement(it)
    }.joinToString(", ")

    companion object {
        const val POSTER_SELECTED_SCALE = 1.15F
    }
}
