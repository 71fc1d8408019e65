/*
 * Central navigation entry point that mostly forwards to the injected home, details and video
 * playback navigators, and builds some intents itself. Screens launched directly (details, see-all
 * and the content-rating website) go through androidUiComponent cast to ActivityLauncher, so that
 * component must implement it. The optional SuccessfulSignIn is passed on unchanged into the home,
 * details and video calls. The content-rating URL is read from the app configuration holder at
 * call time, not at construction.
 */
package com.ralleria.android.neutron.navigation

import android.content.Intent
import android.net.Uri
import com.ralleria.android.auth.api.base.androidui.ActivityLauncher
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.neutron.ThemeInfo
import com.ralleria.android.neutron.brand.module.seeall.SeeAllActivity
import com.ralleria.android.neutron.brand.module.seeall.SeeAllArguments
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

class Navigator(
    private val androidUiComponent: AndroidUiComponent,
    private val videoPlaybackNavigator: VideoPlaybackNavigator,
    private val detailsNavigator: DetailsNavigator,
    private val homeScreenNavigator: HomeScreenNavigator,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : ContentRatingNavigator {

    fun showHomeScreen(successfulSignIn: SuccessfulSignIn? = null) {
        homeScreenNavigator.showHomeScreen(successfulSignIn)
    }

    /**
     * Builds the home intent without starting it; showDetailsWithClearStack uses it as the base of
     * the new back stack.
     */
    fun getHomeScreenIntent(successfulSignIn: SuccessfulSignIn? = null) =
        homeScreenNavigator.createHomeScreenIntent(successfulSignIn)

    fun showVideoWithClearStack(
        coreModel: CoreModel,
        successfulSignIn: SuccessfulSignIn?,
        videoIntentCustomizer: (intent: Intent) -> Unit
    ) {
        videoPlaybackNavigator.showItem(
            coreModel,
            successfulSignIn,
            intentCustomizer = videoIntentCustomizer
        )
    }

    /**
     * Launches the intent from getDetailsIntent directly; the cast throws ClassCastException if
     * androidUiComponent is not an ActivityLauncher.
     */
    fun showDetails(model: SeriesItem) =
        with(androidUiComponent as ActivityLauncher) {
            launchActivity(getDetailsIntent(model))
        }

    fun showDetailsWithClearStack(model: SeriesItem, successfulSignIn: SuccessfulSignIn?) =
        detailsNavigator.showDetailsWithClearStack(getHomeScreenIntent(successfulSignIn), model, successfulSignIn)

    fun getDetailsIntent(model: SeriesItem) = detailsNavigator.getDetailsIntent(model)

    fun showSeeAllScreen(model: Module, themeInfo: ThemeInfo) {
        // The module and theme are packed into the extras as a saved-state bundle built from
        // SeeAllArguments, so SeeAllActivity receives both through its intent.
        val intent = Intent(androidUiComponent.context, SeeAllActivity::class.java)
            .putExtras(SeeAllArguments(model, themeInfo).toSavedStateBundle())

        (androidUiComponent as ActivityLauncher).launchActivity(intent)
    }

    override fun navigateToContentRatingWebsite() {
        // A null ratingsRegulationUrl makes this a no-op: nothing is launched and no error is
        // raised.
        appConfigurationHolder.get().ratingsRegulationUrl?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))

            // Only launch when some activity can handle the URL
            intent.resolveActivity(androidUiComponent.context.packageManager)?.let {
                (androidUiComponent as ActivityLauncher).launchActivity(intent)
            }
        }
    }
}
