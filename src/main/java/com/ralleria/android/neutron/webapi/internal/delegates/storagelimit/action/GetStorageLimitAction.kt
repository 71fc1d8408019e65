/*
 * Reads the current download storage limit once and delivers it to a named JS callback on the main
 * thread, logging any error instead. The returned Disposable is left for the caller to manage.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.storagelimit.action

import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadStorageSettings
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

@WebApiScope
internal class GetStorageLimitAction @Inject constructor(
    private val jsExecutor: JsExecutor,
    private val downloadStorageSettings: DownloadStorageSettings
) {

    fun execute(callbackName: String): Disposable {
        return downloadStorageSettings.getCurrentLimit()
            .firstElement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e("GetStorageLimitActionError: $it") },
                onSuccess = {
                    jsExecutor.executeJsFunction(callbackName, it)
                }
            )
    }
}
