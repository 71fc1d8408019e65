// Stand-in for the auth SDK's account operations (com.ralleria.android.auth.api), which no registry serves.
// It is in stubs/app, which the app module compiles with its sources, because it answers with the app's OperationResult.
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient
import io.reactivex.Observable

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** What the backend knows of the signed-in user's account. */
interface AuthSuiteOperations {
    /** The subscription behind [contentAccessMethod], or why there is none. */
    fun getSubscriptionDetails(contentAccessMethod: ContentAccessMethod): Single<OperationResult<SubscriptionDetailsResponse, NetworkErrorModel>>

    /** The ways the signed-in user has access to content, their providers' logos in [logoSchema]. */
    fun checkContentAccessStatus(logoSchema: LogoSchema): Single<OperationResult<ContentAccessStatus, NetworkErrorModel>>
}

/** The TV provider operations of the SDK: sign-in on a second screen with an activation code. */
interface MvpdOperations {
    /** A new activation code and the page where the user enters it. */
    fun getActivationData(): Single<OperationResult<ActivationDataEntity, NetworkErrorModel>>

    /** The sign-in status of [code], each time it is polled; completes once sign-in ended. */
    fun observeActivationCodeStatus(code: String): Observable<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>>

    /** The TV providers the picker offers first, in the backend's order. */
    fun getTopMvpds(): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>>

    /** Every TV provider, in the backend's order (the provider search looks among them). */
    fun getAllMvpds(): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>>

    /** A client for one TV provider web login. */
    fun createMvpdWebLoginClient(): MvpdWebLoginClient
}

/** The watchlist operations of the SDK: adding a title (by its [mgid]) to the user's list, or taking it off. */
interface WatchlistOperations {
    fun addToWatchlist(mgid: String): Single<OperationResult<Unit, NetworkErrorModel>>

    fun removeFromWatchlist(mgid: String): Single<OperationResult<Unit, NetworkErrorModel>>
}
