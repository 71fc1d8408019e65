package com.ralleria.android.neutron.webapi.internal.delegates.dialog

import androidx.lifecycle.DefaultLifecycleObserver

/** The page's dialogs: [openDialog] shows the one its JSON config describes and answers the callback. */
interface DialogJsDelegate : DefaultLifecycleObserver {
    fun openDialog(callbackName: String, dialogConfig: String)
}
