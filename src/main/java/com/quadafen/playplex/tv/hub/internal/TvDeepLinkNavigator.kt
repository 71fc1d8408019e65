package com.quadafen.playplex.tv.hub.internal

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.details.DetailsDeeplinkDestinationFactory
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.main.MainScreenDeeplinkTaskStackBuilderFactory
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchDeeplinkDestinationFactory
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsDeeplinkDestinationFactory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.ralleria.android.neutron.commons.utils.createIntent
import javax.inject.Inject

/**
 * Opens a deep link's screen on top of TvMainActivity: the main screen's navigation graph gets
 * the screen's destination, so Back from it lands on the main screen. Home is the main screen
 * itself, in a new task as the main screen navigator opens it; details without an item fall back
 * to it. It starts them from the application's context, so app-wide code can use it too.
 */
class TvDeepLinkNavigator @Inject constructor(
    private val context: Context,
    private val taskStackBuilderFactory: MainScreenDeeplinkTaskStackBuilderFactory,
    private val settingsDestinationFactory: SettingsDeeplinkDestinationFactory,
    private val searchDestinationFactory: SearchDeeplinkDestinationFactory,
    private val detailsDestinationFactory: DetailsDeeplinkDestinationFactory,
) : DeepLinkNavigator {

    override fun showHomeScreen(successfulSignIn: SuccessfulSignIn?) =
        context.startActivity(createMainScreenIntent(successfulSignIn))

    override fun showSettingsScreen(successfulSignIn: SuccessfulSignIn?) =
        start(settingsDestinationFactory.create(), successfulSignIn)

    override fun showSearchScreen(searchTerm: String?) =
        start(searchDestinationFactory.create(searchTerm), null)

    override fun showDetails(item: UniversalItem?, successfulSignIn: SuccessfulSignIn?) {
        if (item == null) {
            showHomeScreen(successfulSignIn)
        } else {
            start(detailsDestinationFactory.create(item), successfulSignIn)
        }
    }

    override fun showDetails(deeplinkData: DeeplinkData?) = showDetails(deeplinkData?.deeplinkContentModel)

    override fun createDetailsIntent(item: UniversalItem?): Intent =
        item?.let { createDetailsTaskStackBuilder(it).intents.last() }
            ?: createMainScreenIntent(null)

    override fun createDetailsTaskStackBuilder(item: UniversalItem): TaskStackBuilder =
        taskStackBuilderFactory.create(context, listOf(detailsDestinationFactory.create(item)))

    private fun start(destination: DeeplinkDestination, successfulSignIn: SuccessfulSignIn?) =
        taskStackBuilderFactory.create(context, listOf(destination), successfulSignIn).startActivities()

    private fun createMainScreenIntent(successfulSignIn: SuccessfulSignIn?) =
        TvMainActivity.createIntent(context, TvMainArguments(successfulSignIn))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
