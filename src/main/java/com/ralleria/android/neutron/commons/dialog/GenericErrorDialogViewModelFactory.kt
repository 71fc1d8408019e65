package com.ralleria.android.neutron.commons.dialog

import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

/**
 * Builds the view model of the generic error dialog ("try again" / "cancel").
 */
class GenericErrorDialogViewModelFactory @Inject constructor() {

    /**
     * [onFirstActionClick] is the retry button, [onSecondActionClick] the other one,
     * [onDismissClick] the dismiss button and [onCancelClick] the back key;
     * [edenReportingAction] reports that the dialog was shown, on [edenPageData].
     */
    fun create(
        edenPageData: EdenPageData,
        onFirstActionClick: () -> Unit,
        onSecondActionClick: () -> Unit,
        onDismissClick: () -> Unit,
        onCancelClick: () -> Unit,
        edenReportingAction: () -> Unit,
    ): SimpleDialogViewModel = SimpleDialogViewModel(
        edenPageData = edenPageData,
        onPositive = onFirstActionClick,
        onNegative = onSecondActionClick,
        onDismiss = onDismissClick,
        onBack = onCancelClick,
        onShown = edenReportingAction,
    )
}
