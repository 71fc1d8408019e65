/*
 * Routes search-screen navigation events to actions. observe links the publisher's three LiveData
 * streams to showDetails, closeSearch and showContentRating for as long as the lifecycle owner is
 * active. observe must run before any handler that uses androidUiComponent, because that lateinit
 * field is set there. Subclasses decide how search closes.
 */
package com.ralleria.android.neutron.search.internal

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.livedata.observe
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel

abstract class SearchResultsBaseNavigator(
    private val detailsNavigator: DetailsNavigator
) : SearchResultsNavigator {

    /**
     * Set only by observe; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var androidUiComponent: AndroidUiComponent

    override fun observe(
        publisher: SearchResultsNavigationEventPublisher,
        androidUiComponent: AndroidUiComponent,
        lifecycleOwner: LifecycleOwner
    ) {
        this.androidUiComponent = androidUiComponent

        with(publisher) {
            lifecycleOwner.observe(showDetails, ::showDetails)
            lifecycleOwner.observeEmptyEvent(closeEvent, ::closeSearch)
            lifecycleOwner.observe(contentRatingClicked, ::showContentRating)
        }
    }

    override fun showDetails(coreModel: CoreModel) {
        // Any other CoreModel subtype throws IllegalArgumentException instead of navigating.
        require(coreModel is SeriesItem) { "Search supports only SeriesItem" }
        detailsNavigator.showDetails(coreModel.toUniversalItem())
    }

    override fun showContentRating(website: String) {
        Intent(Intent.ACTION_VIEW, Uri.parse(website)).run {
            // Launches only when some activity can handle the VIEW intent; otherwise the click
            // does nothing.
            if (resolveActivity(androidUiComponent.activity.packageManager) != null) {
                androidUiComponent.launchActivity(this)
            }
        }
    }

    abstract override fun closeSearch()
}
