/*
 * Extends the shared parental PIN view model with observable display values: the icon for the
 * show/hide toggle, the forgot-PIN text and the forgot-PIN page URL. All PIN handling stays in
 * ParentalPinViewModel, and this class only passes its dependencies up and derives icons from the
 * inherited pinHidden state. getAppConfigurationUseCase is the only dependency kept here rather
 * than handed to the parent.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.ds20.ui.icons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.parentalpin.delete.DeleteParentalPinUseCase
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.parentalpin.internal.pin.ParentalPinViewModel
import com.ralleria.android.neutron.parentalpin.internal.pin.PinConfigFactory
import com.ralleria.android.neutron.parentalpin.internal.reporting.ParentalPinReporter
import com.ralleria.android.neutron.parentalpin.internal.toast.ParentalPinToastDataFactory
import com.ralleria.android.neutron.parentalpin.internal.usecase.ParentalPinInputUseCase
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase

import javax.inject.Inject

/**
 * Super-constructor arguments are positional, so their order follows ParentalPinViewModel's
 * parameters (pinConfigFactory last), not this constructor's.
 */
class BindableParentalPinViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    dialogEventEmitter: DialogEventBusEmitter,
    deleteParentalPinUseCase: DeleteParentalPinUseCase,
    parentalPinFlowUseCase: ParentalPinInputUseCase,
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
    reporter: ParentalPinReporter,
    pinConfigFactory: PinConfigFactory,
    parentalPinToastDataFactory: ParentalPinToastDataFactory
) : ParentalPinViewModel(
    savedStateHandle,
    dialogEventEmitter,
    deleteParentalPinUseCase,
    parentalPinFlowUseCase,
    reporter,
    parentalPinToastDataFactory,
    pinConfigFactory
) {

    /**
     * The icon names the action a tap performs: while the PIN is hidden the show icon is emitted,
     * otherwise the hide icon. It emits only after pinHidden has a value and there is an observer.
     */
    val togglePinVisibilityIcon: LiveData<Int> = pinHidden.map { isHidden ->
        if (isHidden) {
            R.drawable.ic_show_16dp
        } else {
            R.drawable.ic_hide_16dp
        }
    }

    /**
     * Built once when the view model is created and never updated from forgotPinUrl.
     */
    val forgotPinText: IText = Text.of(
        com.ralleria.android.neutron.parentalpin.ui.R.string.parental_pin_forgot_pin_visit_url,
        "url" to ""
    )

    /**
     * The liveData block starts when the value first gets an active observer and emits the URL
     * from one configuration lookup.
     */
    val forgotPinUrl = liveData {
        emit(getAppConfigurationUseCase.execute().forgotPINPageUrl)
    }
}
