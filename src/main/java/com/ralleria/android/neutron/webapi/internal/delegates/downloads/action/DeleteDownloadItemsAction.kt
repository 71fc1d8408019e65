/*
 * Deletes download items by id through PavFilesManager and reports the outcome to page JavaScript,
 * switching to the Android main thread before either result handler runs.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.downloads.action

import com.ralleria.android.neutron.modulesapi.pav.PavFilesManager
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

@WebApiScope
internal class DeleteDownloadItemsAction @Inject constructor(
    private val jsExecutor: JsExecutor,
    private val pavFilesManager: PavFilesManager
) {
    /**
     * Returns the subscription so the caller can dispose it; on completion the named JS function
     * receives SUCCESS, while an error is only logged and the callback is not invoked.
     */
    fun execute(callbackName: String, ids: List<String>): Disposable =
        pavFilesManager.delete(ids, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e("DeleteDownloadItemsError: $it") },
                onComplete = { jsExecutor.executeJsFunction(callbackName, "SUCCESS") }
            )
}
