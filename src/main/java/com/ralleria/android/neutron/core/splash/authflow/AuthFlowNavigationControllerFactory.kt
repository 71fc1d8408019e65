package com.ralleria.android.neutron.core.splash.authflow

import android.content.SharedPreferences
import com.ralleria.android.neutron.modulesapi.account.ShouldShowAccountConnectStrategy
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.quadafen.playplex.domain.configuration.model.RoadblockVisibilityPolicy

/** Builds the start flow's controller for the account flow setting and the app's preferences. */
interface AuthFlowNavigationControllerFactory {
    fun create(accountFlowEnabled: Boolean, sharedPreferences: SharedPreferences): AuthFlowNavigationAccountController
}

/**
 * With the account flow off, or a NEVER policy, the roadblock is never shown. Otherwise a signed-out
 * user sees it on every start (ALWAYS) or until it has been seen once (FIRST_LAUNCH; the splash
 * remembers that under [USER_HAS_SEEN_ONBOARDING_KEY]). Past the roadblock,
 * [shouldShowAccountConnectStrategy] may send the user to connect an account before the content.
 */
class AuthFlowNavigationControllerFactoryImpl(
    private val roadblockVisibilityPolicy: RoadblockVisibilityPolicy,
    private val noRoadblockAuthFlowNavigationController: NoRoadblockAuthFlowNavigationController,
    private val shouldShowAccountConnectStrategy: ShouldShowAccountConnectStrategy,
) : AuthFlowNavigationControllerFactory {

    override fun create(accountFlowEnabled: Boolean, sharedPreferences: SharedPreferences) =
        if (!accountFlowEnabled || roadblockVisibilityPolicy == RoadblockVisibilityPolicy.NEVER) {
            noRoadblockAuthFlowNavigationController
        } else {
            RoadblockAuthFlowNavigationController(roadblockVisibilityPolicy, sharedPreferences, shouldShowAccountConnectStrategy)
        }

    private class RoadblockAuthFlowNavigationController(
        private val policy: RoadblockVisibilityPolicy,
        private val sharedPreferences: SharedPreferences,
        private val shouldShowAccountConnectStrategy: ShouldShowAccountConnectStrategy,
    ) : AuthFlowNavigationAccountController {

        override fun navigate(
            initializationInfo: InitializationInfo,
            contentNavigationController: ContentNavigationController,
        ) {
            val showRoadblock = initializationInfo is InitializationInfo.NotAuthorized &&
                (policy == RoadblockVisibilityPolicy.ALWAYS ||
                    !sharedPreferences.getBoolean(USER_HAS_SEEN_ONBOARDING_KEY, false))
            val deeplinkData = initializationInfo.deeplinkData
            when {
                showRoadblock -> contentNavigationController.navigateToRoadblock(deeplinkData)
                shouldShowAccountConnectStrategy.shouldShowAccountConnect(initializationInfo) ->
                    contentNavigationController.navigateToAccountConnect(deeplinkData)
                else -> contentNavigationController.navigateToContent(deeplinkData)
            }
        }
    }

    companion object {
        /** The preference the TV splash writes once onboarding has been seen (RoadblockVisibilityPreferences). */
        const val USER_HAS_SEEN_ONBOARDING_KEY = "userHasSeenOnboarding"
    }
}
