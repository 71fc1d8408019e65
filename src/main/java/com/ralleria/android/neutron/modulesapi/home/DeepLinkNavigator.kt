package com.ralleria.android.neutron.modulesapi.home

import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

/**
 * Opens the screens a deep link can lead to, each on top of the main screen.
 */
interface DeepLinkNavigator {

    fun showHomeScreen(successfulSignIn: SuccessfulSignIn? = null)

    fun showSettingsScreen(successfulSignIn: SuccessfulSignIn? = null)

    fun showSearchScreen(searchTerm: String?)

    fun showDetails(item: UniversalItem?, successfulSignIn: SuccessfulSignIn? = null)

    /** Shows the details of the deep link's content. */
    fun showDetails(deeplinkData: DeeplinkData?)

    /** The intent that opens [item]'s details on top of the main screen. */
    fun createDetailsIntent(item: UniversalItem?): Intent

    /** The main screen with [item]'s details on top, for callers that add screens above. */
    fun createDetailsTaskStackBuilder(item: UniversalItem): TaskStackBuilder
}
