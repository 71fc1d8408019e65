/*
 * Backs one card of an enhanced home row. cardData is first built with no progress at
 * construction. onBound subscribes to the playback info and auth check streams, and each emission
 * rebuilds the card from the latest stored progress. onUnBound clears those subscriptions, so a
 * recycled card stops updating. Calls must alternate, bind then unbind. A click updates the app
 * content context and then passes a CardClickAction that carries the displayed image.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.regular

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhancedcards.cards.CardDataFactory
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.commons.utils.findImage
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * A card of an enhanced home row. Its [cardData] is made at once, and again, while the card is
 * bound, whenever the item's watch progress or the auth state changes.
 */
abstract class EnhancedModuleItemViewModel(
    private val universalItem: UniversalItem,
    val module: Module,
    private val appContentContextUpdater: AppContentContextUpdater,
    private val onCardAction: (CardClickAction) -> Unit,
    private val cardDataFactory: CardDataFactory,
    private val playbackInfoUpdateStrategy: PlaybackInfoUpdateStrategy,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher
) {
    /**
     * Converted once and reused by every rebuild.
     */
    private val coreModel = universalItem.toOldCoreModel()
    private val isContinueWatching = module.templateType.isContinueWatching
    private val disposables = CompositeDisposable()
    /**
     * The last progress from the playback stream. It is null until the first emission, and it is
     * kept so that an auth-driven rebuild does not drop the progress.
     */
    private var progressPercentage: Int? = null

    /**
     * Property initializers run in declaration order, so coreModel and isContinueWatching must
     * stay above this line. Otherwise createCardData would read them before they are set.
     */
    private val _cardData = MutableLiveData(createCardData(null))
    val cardData: MutableLiveData<CardData> = _cardData

    /** The image the card shows: the item's image in the row's aspect ratio, else its first one. */
    val displayedImage: Image
        get() = findImage(universalItem.images, universalItem.images.map { it.imageUsageType }.toSet(), module.parameters.aspectRatio)
            ?: universalItem.images.firstOrNull() ?: Image()

    fun handleItemClicked(positionInfo: PositionInfo) {
        // An isKidsContent of null counts as not kids content.
        appContentContextUpdater.onClick(universalItem.isKidsContent ?: false)
        onCardAction(CardClickAction(universalItem, positionInfo, displayedImage))
    }

    fun onBound() {
        // Each call adds new subscriptions to disposables, so a second onBound without onUnBound
        // would rebuild the card twice per emission.
        disposables += playbackInfoUpdateStrategy.playbackInfo
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progressPercentage = it.progressPercent; refreshCardData() }
        // The lock label follows the auth state
        disposables += authCheckInfoSharedStatePublisher.authCheckInfo
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refreshCardData() }
    }

    /**
     * clear() disposes the subscriptions but keeps the container usable, so the card can be bound
     * again.
     */
    fun onUnBound() = disposables.clear()

    private fun refreshCardData() {
        _cardData.value = createCardData(progressPercentage)
    }

    private fun createCardData(progressPercentage: Int?): CardData =
        cardDataFactory.createCardData(coreModel, progressPercentage, isContinueWatching, module.parameters.aspectRatio)
}
