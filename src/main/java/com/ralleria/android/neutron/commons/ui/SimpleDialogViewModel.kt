package com.ralleria.android.neutron.commons.ui

import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel as DialogViewModel

/**
 * The mobile screens' form of the two-button dialog's actions: the positive and negative buttons'
 * clicks and the dialog's dismissal, on the app's [DialogViewModel].
 */
class SimpleDialogViewModel(
    positiveButtonClicked: () -> Unit,
    negativeButtonClicked: () -> Unit,
    dismissed: () -> Unit = {}
) : DialogViewModel(
    onPositive = positiveButtonClicked,
    onNegative = negativeButtonClicked,
    onDismiss = dismissed,
    onBack = dismissed
)
