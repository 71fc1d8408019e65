package com.ralleria.android.neutron.auth.ui.internal

import com.ralleria.android.neutron.auth.commons.error.AuthFailData
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult

/** Shows the auth UI's screens inside its activity. */
interface AuthUiFragmentNavigator {
    /** The TV provider picker, carrying on with what was picked before, if anything. */
    fun showPicker(authPickerDetailsResult: AuthPickerDetailsResult?)

    /** The screen telling why the sign-in failed. */
    fun showAuthFail(failData: AuthFailData)
}
