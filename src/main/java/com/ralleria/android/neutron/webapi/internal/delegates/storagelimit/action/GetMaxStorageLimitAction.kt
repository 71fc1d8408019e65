/*
 * Sends the maximum download storage limit to a named JS callback and returns the Disposable, so
 * the caller owns the subscription's lifetime.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.storagelimit.action

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadStorageSettings
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

@WebApiScope
internal class GetMaxStorageLimitAction @Inject constructor(
    private val jsExecutor: JsExecutor,
    private val downloadStorageSettings: DownloadStorageSettings
) {

    fun execute(callbackName: String): Disposable {
        // An immediately completing Completable subscribed on the main thread makes the limit read
        // and the JS call happen on the main thread rather than on the caller's thread.
        return Completable.complete()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    jsExecutor.executeJsFunction(callbackName, downloadStorageSettings.getMaxLimit())
                }
            )
    }
}
