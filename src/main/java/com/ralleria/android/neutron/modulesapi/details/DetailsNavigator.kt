package com.ralleria.android.neutron.modulesapi.details

import android.content.Intent
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

/**
 * Opens the details screen of a series, movie or collection. [parentModule] is the row the item
 * was picked from, if any.
 */
interface DetailsNavigator {
    fun showDetails(universalItem: UniversalItem, parentModule: Module? = null)

    /**
     * The phone build's: opens the details with only [homeScreenIntent]'s screen below them. A
     * navigator that shows details inside its own screen shows them there.
     */
    fun showDetailsWithClearStack(homeScreenIntent: Intent, model: SeriesItem, successfulSignIn: SuccessfulSignIn?) =
        showDetails(model.toUniversalItem())

    /** The phone build's intent of the details screen; a navigator without one has none to give. */
    fun getDetailsIntent(model: SeriesItem): Intent =
        throw UnsupportedOperationException("${javaClass.simpleName} shows details inside its screen")
}
