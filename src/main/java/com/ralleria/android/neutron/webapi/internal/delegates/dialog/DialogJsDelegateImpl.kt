/*
 * Opens a dialog described by a config string from JavaScript and passes the action code it yields
 * to a named JavaScript callback. The string is parsed on a computation thread. The dialog from
 * ReactiveDialogWrapperFactory is then shown on the main thread, and the outcome goes through
 * JsExecutor. Pending requests share one CompositeDisposable, which is cleared when the lifecycle
 * is destroyed.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.internal.dagger.WebApiDependency
import com.ralleria.android.neutron.webapi.internal.dialog.DialogConfig
import com.ralleria.android.neutron.webapi.internal.dialog.ReactiveDialogWrapperFactory
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsExecutionError

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@WebApiScope
internal class DialogJsDelegateImpl @Inject constructor(
    private val dialogFactory: ReactiveDialogWrapperFactory,
    private val jsExecutor: JsExecutor,
    @WebApiDependency entityFlattenerFactory: EntityFlattener.Factory,
    lifecycle: Lifecycle
) : DialogJsDelegate {

    /**
     * Created lazily, on the first parse.
     */
    private val dialogConfigFlattener: EntityFlattener<DialogConfig> by lazy {
        entityFlattenerFactory.create(DialogConfig::class.java)
    }

    private val disposables = CompositeDisposable()

    /**
     * Makes the lifecycle call onDestroy below.
     */
    init {
        lifecycle.addObserver(this)
    }

    /**
     * Dropping pending requests here stops a late action code from reaching JavaScript after
     * destroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
    }

    override fun openDialog(callbackName: String, dialogConfig: String) {
        // Any error in parsing or showing is sent to the callback as a JsExecutionError; otherwise
        // the action code is passed on.
        disposables += Single
            .just(dialogConfig)
            .subscribeOn(Schedulers.computation())
            .map(dialogConfigFlattener::fromString)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { showDialog(it) }
            .subscribeBy(
                onError = {
                    jsExecutor.executeJsFunctionWithError(
                        callbackName,
                        error = JsExecutionError("Dialog config parsing failed.")
                    )
                },
                onSuccess = { actionCode ->
                    jsExecutor.executeJsFunction(callbackName, actionCode)
                }
            )
    }

    /**
     * show() returns a Single, which the flatMap above waits on.
     */
    private fun showDialog(dialogConfig: DialogConfig) = dialogFactory.create(dialogConfig).show()
}
