/*
 * Holds what the roadblock cards screen shows and hands its button tap to the flow controller,
 * whose events the navigation controller observes to open the picker or the sign-up.
 */
package com.ralleria.android.neutron.auth.ui.internal

import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockFlowController
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.sybenia.shared.android.util.text.IText
import javax.inject.Inject

/**
 * The roadblock cards screen: the configuration's roadblock texts and one "get started" button,
 * which the flow controller turns into the provider picker or the account's sign-up flow.
 */
class AuthRoadblockCardsViewModel @Inject constructor(
    private val authRoadblockFlowController: AuthRoadblockFlowController,
    textFactory: AuthRoadblockCardsTextFactory,
    private val reporter: AuthRoadblockReporter,
    roadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
    roadblockScreenDataProvider: RoadblockScreenDataProvider,
) {
    /**
     * Read once here, so all three texts stay fixed for this model's life; a null screen falls
     * back to the app's title and no subtitle.
     */
    private val screen = roadblockScreenDataProvider.get()

    val title: IText = textFactory.title(screen)
    val subtitle: IText? = textFactory.subtitle(screen)
    /**
     * E.g. accountFlowEnabled true gives the Sign up text, false the Get started text.
     */
    val getStartedText: IText = textFactory.getStarted(roadblockConfigValueProvider.accountFlowEnabled)

    /**
     * Getters, so each access asks the controller for its current event stream.
     */
    val showPickerEvent get() = authRoadblockFlowController.showPickerEvent
    val showSignUpFlowEvent get() = authRoadblockFlowController.showSignUpFlowEvent

    fun onGetStartedClicked() = authRoadblockFlowController.onGetStarted()

    fun onSignUpFlowShown() = reporter.onSignUpFlowStarted()
}
