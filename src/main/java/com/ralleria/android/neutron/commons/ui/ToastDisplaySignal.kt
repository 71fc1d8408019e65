package com.ralleria.android.neutron.commons.ui

/** The one value of a "show the toast now" event: the event itself is the signal. */
object ToastDisplaySignal
