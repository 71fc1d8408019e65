/*
 * Exposes a multiple spotlight row's header, description, background and view-more state. The
 * header and description start from the module's title and description, and fetchPromoInfo then
 * overwrites them with texts from the promo loaded for the module's dataSource. The fetch runs on
 * an io thread, delivers on the main thread and stores the promo that onViewMoreClicked reads. A
 * click before a successful fetch, or on a promo without a screen link, does nothing. On error the
 * seeded values stay and onFetched gets null.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.multiple

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldPromo
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The state of a multiple spotlight row, from the promo its module's feed points at: header,
 * description and background; view-more opens the promo's own screen (an IP hub) when it has one.
 */
class SpotlightMultipleModuleViewModelDelegate(
    private val module: Module,
    private val getPromoItemUseCase: GetPromoItemUseCase,
    private val onNavDirection: (HomeNavDirection) -> Unit
) : SpotlightMultipleModuleViewModel {

    private var promo: UniversalItem? = null
    override val backgroundImageUrl = MutableLiveData<String?>()
    /**
     * Starts as the module title alone; after a fetch it joins the header and description.
     */
    override val contentDescription = MutableLiveData<IText>(Text.of(module.title))
    override val description = MutableLiveData<IText>(Text.of(module.description))
    override val header = MutableLiveData<IText>(Text.of(module.title))
    override val viewMoreVisible = MutableLiveData(false)

    /** Loads the promo; [onFetched] gets it, or null when it could not be loaded. */
    fun fetchPromoInfo(onFetched: (UniversalItem?) -> Unit): Disposable =
        getPromoItemUseCase.execute(module.dataSource)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { onFetched(null) }) { item ->
                promo = item
                // Each text falls back to the next source only when the first is empty, and stays
                // at its module value when both are empty. For example, headerText "" and title
                // "Legends" gives the header "Legends".
                val old = item.toOldPromo()
                old.headerText.ifEmpty { old.title }.takeIf { it.isNotEmpty() }?.let { header.value = Text.of(it) }
                old.subheaderText.ifEmpty { old.description }.takeIf { it.isNotEmpty() }?.let { description.value = Text.of(it) }
                // The !! cannot fail, because both values were seeded at construction and only
                // non-null texts replace them. For example, this gives "Legends, New season".
                contentDescription.value = Text.of(listOf(header.value!!, description.value!!), ", ")
                // Set even when null, which clears any earlier background.
                backgroundImageUrl.value = old.background?.url
                // The same screen-link check guards onViewMoreClicked, so the button never shows
                // without a destination.
                viewMoreVisible.value = item.links?.screen != null
                onFetched(item)
            }

    override fun onViewMoreClicked(positionInfo: PositionInfo, buttonText: String) {
        promo?.takeIf { it.links?.screen != null }?.let { onNavDirection(HomeNavDirection.IpHubScreen(it)) }
    }
}

/** Makes the delegate of each multiple spotlight row. */
class SpotlightMultipleModuleViewModelDelegateFactory @Inject constructor(private val getPromoItemUseCase: GetPromoItemUseCase) {
    fun create(module: Module, onNavDirection: (HomeNavDirection) -> Unit) =
        SpotlightMultipleModuleViewModelDelegate(module, getPromoItemUseCase, onNavDirection)
}
