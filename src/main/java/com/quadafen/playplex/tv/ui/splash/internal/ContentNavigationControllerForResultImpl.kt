/*
 * ContentNavigationController used when the splash screen was started for a result. Its
 * initialDeepLinkData is always null. Reaching content ends the activity, and every other
 * navigation request is ignored.
 */
package com.quadafen.playplex.tv.ui.splash.internal

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController

class ContentNavigationControllerForResultImpl(
    private val activity: FragmentActivity,
) : ContentNavigationController {

    override val initialDeepLinkData: DeeplinkData? = null

    override fun navigateToContent(
        deepLinkData: DeeplinkData?,
        successfulSignIn: SuccessfulSignIn?,
        fromProfiles: Boolean,
        clearStack: Boolean,
    ) {
        // A non-null sign-in sets RESULT_OK. Without one no result is set, so the caller gets
        // Android's default RESULT_CANCELED.
        if (successfulSignIn != null) {
            activity.setResult(Activity.RESULT_OK)
        }
        // Finishes whatever the arguments are; the deeplink, fromProfiles and clearStack values
        // are ignored.
        activity.finish()
    }

    /**
     * Roadblock, account connect and picker requests do nothing here, so the activity stays open
     * until navigateToContent is called.
     */
    override fun navigateToRoadblock(
        deeplinkData: DeeplinkData?,
        authPickerDetailsResult: AuthPickerDetailsResult?,
    ) = Unit

    override fun navigateToAccountConnect(deepLinkData: DeeplinkData?) = Unit

    override fun navigateToPicker(
        deepLinkData: DeeplinkData?,
        authPickerDetailsResult: AuthPickerDetailsResult?,
    ) = Unit
}
