/*
 * Reads the Helpshift notifications count once and passes it to a named JS callback on the main
 * thread. Each subscription is kept in a composite that is cleared when the injected lifecycle is
 * destroyed, which drops any requests still pending.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.helpshift.action

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNotificationsCountProvider
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@WebApiScope
internal class GetNotificationsCountAction @Inject constructor(
    private val jsExecutor: JsExecutor,
    private val helpshiftNotificationsCountProvider: HelpshiftNotificationsCountProvider,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()

    init {
        // Registering in init makes onDestroy fire for the injected lifecycle without callers
        // having to wire it up.
        lifecycle.addObserver(this)
    }

    fun execute(callbackName: String) {
        disposables += helpshiftNotificationsCountProvider.getNotificationsCount()
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notificationsCount: Int ->
                jsExecutor.executeJsFunction(callbackName, notificationsCount)
            }, { _: Throwable ->
                // No count is available, so the JS callback is not invoked.
            })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
    }
}
