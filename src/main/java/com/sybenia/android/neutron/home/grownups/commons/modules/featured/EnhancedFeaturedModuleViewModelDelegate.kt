/*
 * Holds the featured carousel row's observable state and turns card and sponsor clicks into
 * navigation through the callbacks given at construction. fetchTemplateZoneInfo loads the
 * sponsorship template zone on an io thread and, back on the main thread, stores it in sponsorZone
 * and publishes the logo. onSponsorshipLinkClick reads that stored zone, so it does nothing until
 * a fetch has returned a zone. Card actions become player or details directions, and position
 * updates drive visibleItemPosition. The factory supplies the injected use case, so each row only
 * provides its module and callbacks.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The featured carousel row's state and actions, shared by the platforms' rows: the card on show,
 * the sponsor of the carousel (its template zone), and where the cards' buttons lead.
 */
class EnhancedFeaturedModuleViewModelDelegate(
    private val module: Module,
    private val getTemplateZoneUseCase: GetTemplateZoneUseCase,
    private val onNavDirection: (HomeNavDirection) -> Unit,
    private val onModuleCardActionError: (ModuleCardActionError) -> Unit
) : EnhancedFeaturedModuleViewModel {

    /**
     * Written only in the fetch callback on the main thread. It is null before a fetch, and a
     * non-Success result sets it back to null; an error leaves it unchanged.
     */
    private var sponsorZone: TemplateZone? = null
    private val _sponsorshipImage = MutableLiveData<String>()
    /**
     * Starts false so no sponsor shows before the zone arrives.
     */
    private val _hasSponsorship = MutableLiveData(false)
    private val _visibleItemPosition = MutableLiveData(0)

    override val sponsorshipImage: LiveData<String> = _sponsorshipImage
    override val hasSponsorship: LiveData<Boolean> = _hasSponsorship
    override val pageIndicatorVisible: LiveData<Boolean> = MutableLiveData(true)
    override val visibleItemPosition: LiveData<Int> = _visibleItemPosition

    /** Loads the carousel's sponsor; [onFetched] gets the zone, or null when there is none. */
    fun fetchTemplateZoneInfo(onFetched: (TemplateZone?) -> Unit): Disposable =
        getTemplateZoneUseCase.execute(SPONSORSHIP_ZONE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { onFetched(null) }) { result ->
                sponsorZone = (result as? OperationResult.Success)?.data
                // A null logo URL leaves sponsorshipImage at its last value, while hasSponsorship
                // is false for both a null and an empty URL.
                val logo = sponsorZone?.showLogo?.url
                _hasSponsorship.value = !logo.isNullOrEmpty()
                logo?.let { _sponsorshipImage.value = it }
                // Null here means the result was not a Success; the error path above also passes
                // null.
                onFetched(sponsorZone)
            }

    /**
     * Play sends the item itself to the player. ShowDetails converts the item to the older core
     * model and passes this row's module.
     */
    fun onCardActionReceived(action: FeaturedCardAction) = onNavDirection(
        when (action) {
            is FeaturedCardAction.Play -> HomeNavDirection.VideoPlayerScreen(action.universalItem)
            is FeaturedCardAction.ShowDetails -> HomeNavDirection.DetailsScreen(action.universalItem.toOldCoreModel(), module)
        }
    )

    fun onModuleCardActionError(error: ModuleCardActionError) = onModuleCardActionError.invoke(error)

    /**
     * Publishes only the position, for example 2 after a swipe to the third card.
     */
    fun onVisibleItemPositionChanged(coreModel: CoreModel, position: Int, autoScrolled: Boolean) {
        _visibleItemPosition.value = position
    }

    /** Opens the sponsor's page, when the sponsor zone names one. */
    override fun onSponsorshipLinkClick() {
        // A missing or empty mgid leaves the click without effect. Otherwise the sponsor opens as
        // a details screen for a series item built from the zone's mgid and title, with an empty
        // title when the zone has none.
        sponsorZone?.mgid?.takeIf { it.isNotEmpty() }?.let { mgid ->
            onNavDirection(HomeNavDirection.DetailsScreen(SeriesItem(mgid = mgid, title = sponsorZone?.title.orEmpty()), module))
        }
    }

    private companion object {
        /**
         * The key of the template zone that the use case is asked for.
         */
        const val SPONSORSHIP_ZONE = "featured-carousel-sponsorship"
    }
}

/** Makes the delegate of each featured carousel row. */
class EnhancedFeaturedModuleViewModelDelegateFactory @Inject constructor(private val getTemplateZoneUseCase: GetTemplateZoneUseCase) {
    fun create(
        module: Module,
        onNavDirection: (HomeNavDirection) -> Unit,
        onModuleCardActionError: (ModuleCardActionError) -> Unit
    ) = EnhancedFeaturedModuleViewModelDelegate(module, getTemplateZoneUseCase, onNavDirection, onModuleCardActionError)
}
