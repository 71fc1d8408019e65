/*
 * Shows or dismisses a sign-out confirmation dialog to match the view model's
 * isConfirmationVisible, and sends the dialog's button clicks back to that view model. The
 * instance registers itself on the fragment's lifecycle. onCreate subscribes to dialog events for
 * CONFIRM_SIGN_OUT_TAG, and onDestroy disposes that subscription. Clicks that arrive while
 * viewModel is null are dropped.
 */
package com.ralleria.android.neutron.account.internal.details.picker

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.observe
import com.ralleria.android.neutron.account.R
import com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.dialog.ConfirmationDialogEvent
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SignOutCancelView @Inject constructor(
    private val fragment: Fragment,
    @WithFragment private val dialogNavigator: DialogNavigator,
    private val dialogEventBus: DialogEventBus
) : DefaultLifecycleObserver {
    private val disposables = CompositeDisposable()

    init {
        // Registering here is what makes onCreate and onDestroy run at all.
        fragment.lifecycle.addObserver(this)
    }

    /**
     * The setter calls bind on every non-null assignment, so assigning a view model again adds
     * another observation; null only clears the reference.
     */
    var viewModel: AccountDetailsViewModel? = null
        set(value) {
            field = value
            value?.let { bind(it) }
        }

    /**
     * The title passes the title resource with a "Brand" entry mapped to the brand-name resource.
     */
    private val confirmationDialogConfig = DialogConfig(
        tag = CONFIRM_SIGN_OUT_TAG,
        uiConfig = DialogUiConfig(
            DialogStyle.Information,
            Text.of(
                Text.of(R.string.account_details_sign_out_title), mapOf(
                    "Brand" to Text.of(R.string.account_details_sign_out_brand_name)
                )
            ),
            Text.of(R.string.account_details_sign_out_message),
            true,
            positiveButtonText = Text.of(R.string.account_details_sign_out_positive),
            negativeButtonText = Text.of(R.string.account_details_sign_out_negative)
        )
    )

    override fun onCreate(owner: LifecycleOwner) {
        // Events are filtered by the dialog tag, and this instance's toString serves as the
        // reporter id.
        disposables += dialogEventBus.getEvents(reporterId = this.toString(), tag = CONFIRM_SIGN_OUT_TAG)
            .subscribe { dialogEvent ->
                when (dialogEvent) {
                    is ConfirmationDialogEvent.PositiveButtonClickedEvent -> {
                        viewModel?.onSignOutConfirmedClicked()
                    }

                    is ConfirmationDialogEvent.NegativeButtonClickedEvent -> {
                        viewModel?.onCancelClicked()
                    }
                }
            }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }

    private fun bind(viewModel: AccountDetailsViewModel) {
        fragment.observe(viewModel.isConfirmationVisible, ::updateConfirmationDialogState)
    }

    private fun updateConfirmationDialogState(visible: Boolean) {
        // Dismissing uses the same tag the dialog was shown with, so hiding targets exactly this
        // dialog.
        if (visible) {
            dialogNavigator.showDialog(confirmationDialogConfig)
        } else {
            dialogNavigator.dismissDialog(CONFIRM_SIGN_OUT_TAG)
        }
    }

    private companion object {
        /**
         * One tag is shared by the dialog config, the event filter and the dismiss call, so all
         * three must stay in step.
         */
        const val CONFIRM_SIGN_OUT_TAG = "CONFIRM_SIGN_OUT_TAG"
    }
}
