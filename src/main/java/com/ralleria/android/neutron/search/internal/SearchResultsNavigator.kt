/*
 * Declares the search results navigation actions plus observe, which subscribes them to a
 * publisher's events; in the base implementation observe must run first, since it sets the UI
 * component.
 */
package com.ralleria.android.neutron.search.internal

import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.quadafen.playplex.main.model.CoreModel

interface SearchResultsNavigator {
    fun showDetails(coreModel: CoreModel)
    fun showContentRating(website: String)
    fun closeSearch()

    fun observe(
        publisher: SearchResultsNavigationEventPublisher,
        androidUiComponent: AndroidUiComponent,
        lifecycleOwner: LifecycleOwner
    )
}
