/*
 * Applies a new download storage limit on the main thread, then reports success to a named JS
 * callback and returns the Disposable to the caller.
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
internal class SetStorageLimitAction @Inject constructor(
    private val jsExecutor: JsExecutor,
    private val downloadStorageSettings: DownloadStorageSettings
) {

    fun execute(callbackName: String, newLimit: Long): Disposable {
        // fromAction defers updateLimit until subscription, so the update runs on the main thread.
        // If it throws, the completion block is skipped and no success is sent to JS.
        return Completable.fromAction {
            downloadStorageSettings.updateLimit(newLimit)
        }.subscribeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                jsExecutor.executeJsFunction(callbackName, arrayOf("SUCCESS"))
            }
    }
}
