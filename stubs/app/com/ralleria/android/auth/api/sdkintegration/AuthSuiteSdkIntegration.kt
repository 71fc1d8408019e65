// Stand-in for the auth SDK's integration API (com.ralleria.android.auth.api.sdkintegration), which no
// registry serves. It is in stubs/app, which the app module compiles with its sources, because it answers with the app's
// OperationResult.
package com.ralleria.android.auth.api.sdkintegration

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** What other SDKs of the app ask the auth SDK for. */
interface AuthSuiteSdkIntegration {
    /** The signed-in user's access token, valid until [expiresAfterSeconds] (Unix seconds). */
    fun getAccessToken(expiresAfterSeconds: Long): Single<OperationResult<String, NetworkErrorModel>>
}
