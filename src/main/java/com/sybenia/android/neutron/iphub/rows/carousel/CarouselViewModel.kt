package com.sybenia.android.neutron.iphub.rows.carousel

import androidx.databinding.ObservableField
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselCardRatio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One row of the IP hub: a carousel of [module]'s items. Its feed is loaded the first time the row
 * is bound to a view; a row unbound before its feed arrives stops the load and loads again when it
 * is next bound. A clicked card hands its item to [onItemClicked].
 */
class CarouselViewModel(
    val module: Module,
    private val universalItemRepository: UniversalItemRepository,
    private val cardDataFactory: CardDataFactory,
    private val scope: CoroutineScope,
    private val onItemClicked: (UniversalItem) -> Unit,
) {
    /** Poster rows (2:3) get poster cards; every other row wide (16:9) ones. */
    val cardRatio: CarouselCardRatio =
        if (module.parameters.aspectRatio == AspectRatio.ASPECT_RATIO_2X3) CarouselCardRatio.RATIO_2X3 else CarouselCardRatio.RATIO_16X9

    val cards = ObservableField<List<CardData>>(emptyList())

    private var items: List<UniversalItem> = emptyList()
    private var loaded = false
    private var loading: Job? = null

    fun onBound() {
        if (loaded || loading?.isActive == true) return
        loading = scope.launch {
            runCatching { universalItemRepository.getUniversalItemsFeed(module.dataSource).items.orEmpty() }
                .onSuccess { feed ->
                    items = feed
                    loaded = true
                    cards.set(feed.map { cardDataFactory.create(it.toOldCoreModel(), cardRatio, module.parameters.showDescription) })
                }
                .onFailure { Timber.w(it, "IP hub row %s not loaded", module.mgid) }
        }
    }

    fun onUnbound() {
        loading?.takeIf { it.isActive }?.cancel()
    }

    fun onCardClicked(position: Int) {
        items.getOrNull(position)?.let(onItemClicked)
    }

    fun areContentsTheSame(other: CarouselViewModel): Boolean = module == other.module && cards.get() == other.cards.get()
}
