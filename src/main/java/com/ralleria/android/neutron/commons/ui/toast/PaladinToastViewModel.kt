package com.ralleria.android.neutron.commons.ui.toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The toast of an activity: [show] puts a toast up, the toast view observes [toast] and calls
 * [onToastDismissed] when it has gone. A new toast replaces the one showing.
 */
@HiltViewModel
class PaladinToastViewModel @Inject constructor() : ViewModel(), PaladinToastController {

    private val _toast = MutableLiveData<ToastData?>(null)

    /** The toast to show, or null when none is showing. */
    val toast: LiveData<ToastData?> = _toast

    override fun show(toastData: ToastData) {
        _toast.value = toastData
    }

    fun onToastDismissed() {
        _toast.value = null
    }
}
