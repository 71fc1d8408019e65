// Stand-in for the auth SDK's TV provider web login start errors (com.ralleria.android.auth.api.mvpd.uistate),
// which no registry serves.
package com.ralleria.android.auth.api.mvpd.uistate

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/** Why the TV provider's web login could not be started. */
sealed class LaunchingMvpdWebLoginFlowError {
    /** The provider's login page could not be had from the backend. */
    data class NetworkError(val errorModel: NetworkErrorModel) : LaunchingMvpdWebLoginFlowError()

    /** No browser can open the login page. */
    object BrowserNotInstalledError : LaunchingMvpdWebLoginFlowError()

    /** The login page did not load. */
    object PageNotLoaded : LaunchingMvpdWebLoginFlowError()

    /** The user left before the login page opened. */
    object UserCancelledError : LaunchingMvpdWebLoginFlowError()
}
