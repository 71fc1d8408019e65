package com.sybenia.android.neutron.account.profiles.common.reporting

import com.quadafen.playplex.reporting.eden.EdenPageData
import com.sybenia.shared.android.util.text.IText
import timber.log.Timber

/**
 * What a profile form (create, edit) reports: the page its error dialog is shown on, a refused
 * name and the error dialog being shown. Each form names its page ([viewPath]).
 */
abstract class BaseProfileManagementReporter(private val viewPath: String) {

    fun getEdenPageData(): EdenPageData = EdenPageData(viewPath)

    /** The name [profileName] was refused for [reason]. */
    open fun onValidationError(reason: IText, profileName: String) {
        Timber.d("Profile name refused on %s: %s", viewPath, profileName)
    }

    /** The form's error dialog is on screen. */
    open fun onErrorDialogShown() {
        Timber.d("Profile error dialog shown on %s", viewPath)
    }
}
