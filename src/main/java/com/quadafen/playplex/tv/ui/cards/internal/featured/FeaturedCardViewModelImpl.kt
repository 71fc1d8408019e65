/*
 * View model for one featured card, bound to the featured_card layout under BR.viewModel. It wraps
 * the card metadata, an ImageViewModel for the artwork and a FeaturedCardRibbonViewModel for the
 * label. Focus state is held in shouldFocus, and focus changes and clicks are passed to the item
 * event listener along with the card's position. The accessibility description is built once at
 * construction from the title, ribbon text, subtitle, description and action text.
 */
package com.quadafen.playplex.tv.ui.cards.internal.featured

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.HtmlUtil
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.Ribbon
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.cards.FeaturedCardMeta
import com.quadafen.playplex.tv.modulesapi.cards.FeaturedCardViewModel
import com.quadafen.playplex.tv.ui.cards.BR
import com.quadafen.playplex.tv.ui.cards.R
import com.quadafen.playplex.tv.ui.cards.internal.ImageViewModel

class FeaturedCardViewModelImpl(
    resources: Resources,
    ribbon: Ribbon = Ribbon(false, false, false, false, false, false, false, false, false, false, false, false, true),
    entityType: EntityType? = null,
    override val universalItem: UniversalItem,
    itemTagProvider: CustomItemTagProvider,
    val cardWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val meta: FeaturedCardMeta,
    override val images: List<Image> = emptyList(),
    override val variableId: Int = BR.viewModel,
    override val layoutId: Int = R.layout.featured_card,
    private val itemEventListener: ItemEventListener,
    private val accessibilityTextUtils: AccessibilityTextUtils
) : FeaturedCardViewModel {
    override val contentTitle = meta.title
    /**
     * A blank or whitespace-only subtitle is hidden and also left out of the accessibility
     * description.
     */
    val subtitleVisibility = if (meta.subtitle.isBlank()) View.GONE else View.VISIBLE
    /**
     * This has no initial value. Its observers signal whether the card is bound (see isBound).
     */
    val shouldFocus = MutableLiveData<Boolean>()

    val imageViewModel = ImageViewModel(
        resources,
        R.dimen.tv_cards_featured_image_width,
        R.dimen.tv_cards_featured_image_height,
        images,
    )

    val ribbonViewModel = FeaturedCardRibbonViewModel(
        resources,
        ribbon,
        universalItem,
        itemTagProvider,
        entityType
    )

    override val displayedImage: Image?
        get() = imageViewModel.image

    /**
     * The card counts as bound only while something observes shouldFocus, normally the layout's
     * binding.
     */
    override fun isBound(): Boolean =
        shouldFocus.hasObservers()

    fun onFocusChanged(hasFocus: Boolean, position: Int) {
        // Local focus state is updated first. Then the listener receives the position, this model
        // and the new focus.
        shouldFocus.value = hasFocus
        itemEventListener.onItemFocusChange(position, this, hasFocus)
    }

    override fun requestFocus() {
        // Only the value is set. LiveData hands the latest value to an observer when one becomes
        // active, so a request made before binding still takes effect once bound.
        shouldFocus.value = true
    }

    fun onCardClicked(position: Int) {
        itemEventListener.onItemClick(position, this)
    }

    /**
     * The HTML is parsed again on every call, including once for the accessibility description.
     */
    fun getDescription(): CharSequence = HtmlUtil.fromHtml(meta.htmlDescription)

    /**
     * Built at construction, so it relies on ribbonViewModel and subtitleVisibility being declared
     * above. Empty entries are dropped before joining. For example, a title of A, ribbon text
     * Live, a blank subtitle, an empty description and the action Play give "A\nLive\nPlay", with
     * each part passed through brand-name formatting.
     */
    val featureRowContentDescription: IText = Text.of(
        listOf(
            meta.title,
            ribbonViewModel.getText(),
            if (subtitleVisibility == View.VISIBLE) meta.subtitle else "",
            getDescription(),
            resources.getString(meta.actionText),
        )
            .filter { it.isNotNullOrEmpty() }
            .map { accessibilityTextUtils.formatBrandNameForAnnouncement(it.toString()) }
            .joinToString("\n"),
    )
}
