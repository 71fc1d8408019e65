/*
 * Routes the "get started" action of an auth roadblock. When the account-flow config flag is on it
 * fires the sign-up event, otherwise the picker event. It holds no resources, so dispose does
 * nothing.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.roadblock

import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockFlowController

class AuthRoadblockFlowControllerImpl(
    private val roadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
) : AuthRoadblockFlowController {

    override val showPickerEvent = SingleLiveEvent<Void>()
    override val showSignUpFlowEvent = SingleLiveEvent<Void>()

    override fun onGetStarted() {
        if (roadblockConfigValueProvider.getAccountFlowEnabled()) {
            showSignUpFlowEvent.call()
        } else {
            showPickerEvent.call()
        }
    }

    override fun dispose() {
        //no-op
    }
}
