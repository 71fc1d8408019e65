package com.ralleria.android.neutron.search.internal

import androidx.lifecycle.LiveData
import com.quadafen.playplex.main.model.CoreModel

/** The navigation events of the search results screen: a result picked, a close, a content rating link. */
interface SearchResultsNavigationEventPublisher {
    val showDetails: LiveData<CoreModel>
    val closeEvent: LiveData<*>
    val contentRatingClicked: LiveData<String>
}
