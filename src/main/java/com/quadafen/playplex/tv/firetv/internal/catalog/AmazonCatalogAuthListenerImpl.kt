/*
 * Mirrors the user's sign-in state into the catalog controller. Once initialize is called, each
 * status emitted by the auth status provider becomes a signed-in or signed-out call, and stream
 * errors go to the shared exception handler.
 */
package com.quadafen.playplex.tv.firetv.internal.catalog

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogController
import com.quadafen.playplex.tv.common.auth.AuthStatusProvider
import com.quadafen.playplex.tv.common.auth.AuthStatusSignedIn
import com.quadafen.playplex.tv.modulesapi.amazoncatalog.AmazonCatalogAuthListener
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class AmazonCatalogAuthListenerImpl @Inject constructor(
    private val authStatusProvider: AuthStatusProvider,
    private val catalogController: AmazonCatalogController,
    private val baseExceptionHandler: BaseExceptionHandler,
) : AmazonCatalogAuthListener {

    override fun initialize() {
        subscribe()
    }

    private fun subscribe() {
        authStatusProvider
            .status
            .subscribeBy(baseExceptionHandler.subscribeErrorHandler()) {
                // Only a signed-in status that is also authorized counts; any other status,
                // including signed-in but unauthorized, reports signed out.
                if (it is AuthStatusSignedIn && it.isAuthorized) {
                    catalogController.onUserSignedIn()
                } else {
                    catalogController.onUserSignedOut()
                }
            }
    }
}
