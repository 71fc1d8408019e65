/*
 * Supplies the texts for each dialog the plan screen can show, and the SimpleDialogViewModel
 * instances that carry their callbacks. A configuration leaves null any text its dialog lacks.
 * emptyConfiguration, with all four texts null, stands for no dialog. The provider builds only
 * texts; the callbacks come separately from SubscriptionDialogViewModelFactory, so the caller
 * pairs one with the other.
 */
package com.sybenia.android.neutron.choose.subscription.dialog

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.sybenia.android.neutron.choose.subscription.R
import javax.inject.Inject

/** The texts of one of the plan screen's dialogs. */
data class SubscriptionDialogConfiguration(
    val title: IText? = null,
    val message: IText? = null,
    val positiveButtonText: IText? = null,
    val negativeButtonText: IText? = null,
)

/** No dialog: the screen shows a dialog while its configuration is another one. */
val emptyConfiguration = SubscriptionDialogConfiguration()

/** The texts of the plan screen's dialogs. */
class SubscriptionDialogConfigurationProvider @Inject constructor() {

    /**
     * The success dialog sets a title, a message and a positive button, but no negative text.
     */
    fun provideSuccessConfiguration() = SubscriptionDialogConfiguration(
        title = Text.of(R.string.choose_subscription_success_title),
        message = Text.of(R.string.choose_subscription_success_message),
        positiveButtonText = Text.of(R.string.choose_subscription_success_action),
    )

    /**
     * Sign-out has no message: it has a title and both buttons.
     */
    fun provideSignOutConfiguration() = SubscriptionDialogConfiguration(
        title = Text.of(R.string.choose_subscription_sign_out_title),
        positiveButtonText = Text.of(R.string.choose_subscription_sign_out_action),
        negativeButtonText = Text.of(R.string.choose_subscription_cancel),
    )

    /**
     * Account on hold offers only a title and a single exit button.
     */
    fun provideAccountOnHoldConfiguration() = SubscriptionDialogConfiguration(
        title = Text.of(R.string.choose_subscription_account_on_hold_title),
        positiveButtonText = Text.of(R.string.choose_subscription_exit),
    )

    /**
     * Load error is the only configuration with all four texts set: a retry button and an exit
     * button.
     */
    fun provideLoadErrorConfiguration() = SubscriptionDialogConfiguration(
        title = Text.of(R.string.choose_subscription_error_title),
        message = Text.of(R.string.choose_subscription_load_error_message),
        positiveButtonText = Text.of(R.string.choose_subscription_try_again),
        negativeButtonText = Text.of(R.string.choose_subscription_exit),
    )

    fun providePurchaseErrorConfiguration() = SubscriptionDialogConfiguration(
        title = Text.of(R.string.choose_subscription_error_title),
        message = Text.of(R.string.choose_subscription_purchase_error_message),
        positiveButtonText = Text.of(R.string.choose_subscription_ok),
    )

    /**
     * Here the OK text sits in the negative slot, while the purchase error puts its OK in the
     * positive slot. The negative callback therefore handles this dialog's only button.
     */
    fun provideRestoreErrorConfiguration() = SubscriptionDialogConfiguration(
        title = Text.of(R.string.choose_subscription_error_title),
        message = Text.of(R.string.choose_subscription_restore_error_message),
        negativeButtonText = Text.of(R.string.choose_subscription_ok),
    )
}

/** The view models of the plan screen's dialogs. */
class SubscriptionDialogViewModelFactory @Inject constructor() {

    /** Both closing the dialog with its button and dismissing it call their action. */
    fun createSuccessDialogViewModel(onPositive: () -> Unit, onDismiss: () -> Unit) =
        SimpleDialogViewModel(onPositive = onPositive, onDismiss = onDismiss, onBack = onDismiss)

    /**
     * onBack gets the same action as onNegative, so going back behaves like the negative button.
     */
    fun createDialogViewModel(onPositive: () -> Unit, onNegative: () -> Unit) =
        SimpleDialogViewModel(onPositive = onPositive, onNegative = onNegative, onBack = onNegative)
}
