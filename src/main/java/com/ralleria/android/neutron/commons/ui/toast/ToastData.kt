package com.ralleria.android.neutron.commons.ui.toast

/**
 * What a toast shows: a [title] and, below it, an optional [message].
 */
data class ToastData(
    val title: CharSequence,
    val message: CharSequence? = null
)
