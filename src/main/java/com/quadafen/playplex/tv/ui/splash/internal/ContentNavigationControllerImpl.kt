/*
 * Routes the user out of the splash flow to profiles, onboarding, subscription, settings, home,
 * details or the player. navigateToContent first decides whether the profile picker must be shown.
 * If not, it dispatches on the deeplink's screen and then on its content entity type.
 * navigateToAccountConnect and the non-account branch of navigateToPicker both fall back to
 * navigateToContent. All navigation is delegated to the injected navigators, and the class keeps
 * no state of its own beyond them.
 */
package com.quadafen.playplex.tv.ui.splash.internal

import android.os.Bundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkScreen
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import com.quadafen.playplex.tv.ui.splash.RoadblockVisibilityPreferences

class ContentNavigationControllerImpl(
    private val tvOnboardingNavigator: TvOnboardingNavigator,
    private val subscriptionNavigator: TvSubscriptionNavigator,
    private val roadblockVisibilityPreferences: RoadblockVisibilityPreferences,
    private val deepLinkNavigator: DeepLinkNavigator,
    private val videoPlaybackNavigator: VideoPlaybackNavigator,
    private val authRoadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
    private val profilesNavigator: ProfilesNavigator,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    override val initialDeepLinkData: DeeplinkData? = null,
) : ContentNavigationController {

    /**
     * For example, with fromProfiles false, a logged-in account and MULTIPLE_USER_PROFILES on,
     * profiles are shown. The same call with fromProfiles true skips straight to content routing,
     * which keeps the profiles screen from reopening itself.
     */
    override fun navigateToContent(
        deepLinkData: DeeplinkData?,
        successfulSignIn: SuccessfulSignIn?,
        fromProfiles: Boolean,
        clearStack: Boolean,
    ) {
        if (shouldDisplayProfilePicker(fromProfiles)) {
            // The deeplink and sign-in are handed to the profiles screen so they can be carried on
            // after a profile is chosen. clearStack is not used on either branch.
            profilesNavigator.showProfiles(deepLinkData, successfulSignIn, true)
        } else {
            handleContentNavigation(deepLinkData, successfulSignIn)
        }
    }

    /**
     * All three conditions must hold: not coming from profiles, logged in with a Ralleria account,
     * and the multiple user profiles flag enabled.
     */
    private fun shouldDisplayProfilePicker(fromProfiles: Boolean) = !fromProfiles &&
        authCheckInfoRepository.isLoggedInWithRalleriaAccount() &&
        featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_USER_PROFILES)

    /**
     * Onboarding is always shown first. Whether it is remembered as seen depends on the feature
     * flag.
     */
    override fun navigateToRoadblock(
        deeplinkData: DeeplinkData?,
        authPickerDetailsResult: AuthPickerDetailsResult?,
    ) {
        tvOnboardingNavigator.showOnboardingScreen(deeplinkData)
        // The seen-onboarding preference is recorded only when SKIPPABLE_ROADBLOCK is off. With
        // the flag on, nothing is stored by this call.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.SKIPPABLE_ROADBLOCK).not()) {
            roadblockVisibilityPreferences.rememberUserHasSeenOnboarding()
        }
    }

    /**
     * Passes only the deeplink and relies on the interface's default arguments for the other
     * navigateToContent parameters.
     */
    override fun navigateToAccountConnect(deepLinkData: DeeplinkData?) {
        navigateToContent(deepLinkData)
    }

    override fun navigateToPicker(
        deepLinkData: DeeplinkData?,
        authPickerDetailsResult: AuthPickerDetailsResult?,
    ) {
        // When the account flow is enabled the subscription screen opens with Onboarding as
        // source; otherwise the user goes straight to content with no sign-in.
        if (authRoadblockConfigValueProvider.accountFlowEnabled) {
            subscriptionNavigator.showSubscription(
                sourceComponent = SourceComponent.Onboarding,
                deeplinkData = deepLinkData,
            )
        } else {
            navigateToContent(deepLinkData, null)
        }
    }

    /**
     * A null deeplink makes screen, item and entityType all null, which leads to the home screen.
     */
    private fun handleContentNavigation(deepLinkData: DeeplinkData?, successfulSignIn: SuccessfulSignIn?) {
        val screen = deepLinkData?.screen
        val item = deepLinkData?.deeplinkContentModel
        val entityType = item?.entityType

        // An explicit target screen takes precedence over the deeplinked content
        when (screen) {
            DeeplinkScreen.Settings -> deepLinkNavigator.showSettingsScreen(successfulSignIn)
            DeeplinkScreen.Home -> deepLinkNavigator.showHomeScreen(successfulSignIn)
            else -> {
                // Episode, ShowVideo and Movie open the player, Series opens details, and any
                // other or null type goes home. In the player branch deepLinkData is non-null,
                // because entityType was read from it.
                when (entityType) {
                    is EntityType.Episode, is EntityType.ShowVideo, is EntityType.Movie -> navigateToPlayer(
                        model = item,
                        playheadPosition = deepLinkData!!.resumeTime,
                        deeplinkContentParentSeries = deepLinkData.deeplinkContentParentSeries,
                        successfulSignIn = successfulSignIn,
                    )

                    is EntityType.Series -> {
                        // Series content gets a details screen rather than playback, since there
                        // is no single video to resume.
                        deepLinkNavigator.showDetails(item, successfulSignIn)
                    }

                    else -> deepLinkNavigator.showHomeScreen(successfulSignIn)
                }
            }
        }
    }

    private fun navigateToPlayer(
        model: UniversalItem?,
        playheadPosition: Long,
        deeplinkContentParentSeries: UniversalItem?,
        successfulSignIn: SuccessfulSignIn?,
    ) {
        // The bundle holds one list under the navigation_extra_intents_list key, containing the
        // details intent for the parent series. The parent series may be null and is passed on as
        // is.
        val extras = Bundle(1).apply {
            putParcelableArrayList(
                "navigation_extra_intents_list",
                arrayListOf(
                    deepLinkNavigator.createDetailsIntent(
                        deeplinkContentParentSeries,
                    ),
                ),
            )
        }
        // The deeplink's resumeTime is forwarded unchanged as the start position, and the extras
        // bundle goes with it to the playback navigator.
        videoPlaybackNavigator.showItem(
            universalItem = model,
            successfulSignIn = successfulSignIn,
            playheadPositionStartsSeconds = playheadPosition,
            navigationExtras = extras,
        )
    }
}
