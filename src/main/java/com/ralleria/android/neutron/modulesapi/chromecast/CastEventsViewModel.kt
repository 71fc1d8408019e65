package com.ralleria.android.neutron.modulesapi.chromecast

import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel

/** The cast module's view model of the cast session's events, shared with the phone's screens. */
interface CastEventsViewModel : ExternalViewModel

/** Shows the cast session's errors that [CastEventsViewModel] reports as snackbars. */
interface SnackbarExceptionHandler {
    fun observe(castEventsViewModel: CastEventsViewModel)
}
