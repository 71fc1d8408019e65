// Stand-in for the auth SDK's account operations (com.ralleria.android.auth.api), which no registry serves.
// It stands with the app's sources, not in stubs/, because it answers with the app's OperationResult.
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
