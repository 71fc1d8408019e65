/*
 * Builds a non-cancelable AlertDialog from a DialogConfig and pairs it with a SingleSubject that
 * receives the code of whichever button is clicked. The primary action always becomes the positive
 * button, and the secondary becomes the negative button only when it is present. The dialog, the
 * subject and the injected activity, which serves as lifecycle owner, go to
 * ReactiveDialogWrapperImpl, which shows the dialog on subscription.
 */
package com.ralleria.android.neutron.webapi.internal.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject

@WebApiScope
class ReactiveDialogWrapperFactory @Inject constructor(
    private val activity: FragmentActivity
) {
    fun create(config: DialogConfig): ReactiveDialogWrapper<String> {
        return SingleSubject.create<String>().let { resultEmitter ->
            ReactiveDialogWrapperImpl(
                createDialog(config, resultEmitter),
                resultEmitter,
                activity
            )
        }
    }

    private fun createDialog(config: DialogConfig, resultEmitter: SingleSubject<String>): AlertDialog {
        return AlertDialog.Builder(activity)
            .setTitle(config.title)
            .setMessage(config.message)
            .setCancelable(false)
            .run { setPrimaryAction(this, config.primaryAction, resultEmitter) }
            .run { setOptionalSecondaryAction(this, config.secondaryAction, resultEmitter) }
            .create()
    }

    private fun setPrimaryAction(
        dialogBuilder: AlertDialog.Builder,
        actionConfig: ActionConfig,
        resultEmitter: SingleSubject<String>
    ): AlertDialog.Builder {
        return dialogBuilder
            .setPositiveButton(
                actionConfig.label,
                asOnClickListener(resultEmitter, actionConfig.code)
            )
    }

    private fun setOptionalSecondaryAction(
        dialogBuilder: AlertDialog.Builder,
        actionConfig: ActionConfig?,
        resultEmitter: SingleSubject<String>
    ): AlertDialog.Builder {
        // With a null config the builder is returned unchanged, and the dialog has only the
        // positive button.
        return actionConfig?.let {
            dialogBuilder.setNegativeButton(
                actionConfig.label,
                asOnClickListener(resultEmitter, actionConfig.code)
            )
        } ?: dialogBuilder
    }

    private fun asOnClickListener(resultEmitter: SingleSubject<String>, code: String): DialogInterface.OnClickListener {
        return object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                // The which argument is ignored, and the code captured for this button is the
                // result. After the first success the subject ignores later clicks.
                resultEmitter.onSuccess(code)
            }
        }
    }
}
