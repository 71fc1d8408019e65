/*
 * Shows a dialog when the returned Single is subscribed and hands back the button result from the
 * wrapped Single. Showing goes through an event observed with lifecycleOwner, so dialog.show runs
 * inside that observer rather than in the subscribing code.
 */
package com.ralleria.android.neutron.webapi.internal.dialog

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.sybenia.shared.livedata.SingleLiveEvent
import io.reactivex.Single

class ReactiveDialogWrapperImpl<ResultType>(
    private val dialog: Dialog,
    private val resultEmitter: Single<ResultType>,
    private val lifecycleOwner: LifecycleOwner
): ReactiveDialogWrapper<ResultType> {

    private val showDialogEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>().apply {
        observe(lifecycleOwner, Observer { showIfNotShowing(dialog) })
    }

    override fun show(): Single<ResultType> {
        // Every subscription fires the event again, and showIfNotShowing keeps a second subscriber
        // from showing the dialog twice.
        return resultEmitter
            .doOnSubscribe { tryToShowDialog() }
            .doOnDispose { cancelPendingShowDialogEvents() }
    }

    private fun tryToShowDialog() {
        showDialogEvent.call()
    }

    private fun cancelPendingShowDialogEvents() {
        // Removes the only observer, the one registered in the initializer, so events fired
        // afterwards no longer show this dialog.
        showDialogEvent.removeObservers(lifecycleOwner)
    }

    private fun isNotShowing(dialog: Dialog): Boolean {
        return !dialog.isShowing
    }

    private fun showIfNotShowing(dialog: Dialog) {
        if (isNotShowing(dialog)) {
            dialog.show()
        }
    }
}
