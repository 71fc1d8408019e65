// Stand-in for the auth SDK's account operations (com.ralleria.android.auth.api), which no registry serves.
// It is in stubs/app, which the app module compiles with its sources, because it answers with the app's OperationResult.
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** What the backend knows of the signed-in user's account. */
interface AuthSuiteOperations {
    /** The subscription behind [contentAccessMethod], or why there is none. */
    fun getSubscriptionDetails(contentAccessMethod: ContentAccessMethod): Single<OperationResult<SubscriptionDetailsResponse, NetworkErrorModel>>
}

/** The TV provider operations of the SDK. */
interface MvpdOperations

/** The watchlist operations of the SDK. */
interface WatchlistOperations
