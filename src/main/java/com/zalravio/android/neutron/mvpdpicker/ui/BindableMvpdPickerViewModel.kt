/*
 * Drives the MVPD picker screen by adding view-facing state and user actions on top of the
 * inherited provider loading and selection logic. The provider list is mapped to logos for
 * display. A tapped index is turned back into the same provider, published as the selected MVPD
 * and reported. Back presses fire the one-shot event from MvpdPickerEventPublisher, then report
 * whether the logo row was scrolled.
 */
package com.zalravio.android.neutron.mvpdpicker.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.zalravio.android.neutron.mvpdpicker.MvpdPickerViewModel
import com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerEventPublisher
import com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerReporter
import com.sybenia.android.neutron.ds20.ui.model.table.Logo
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.auth.ui.MvpdData
import javax.inject.Inject

class BindableMvpdPickerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    errorViewModelDelegate: ErrorViewModelDelegate,
    mvpdProvidersDetailsUseCase: GetTopMvpdsDetailsUseCase,
    reporter: MvpdPickerReporter
) : MvpdPickerViewModel(
    savedStateHandle,
    errorViewModelDelegate,
    mvpdProvidersDetailsUseCase,
    reporter
), MvpdPickerEventPublisher {

    override val onBackPressedEvent = SingleLiveEvent<Void>()

    private val mvpdLoginLoading = MutableLiveData<Boolean>()
    /**
     * Loading while either the provider list or an MVPD login is in progress; the login flag is
     * only fed through onMvpdLoginLoadingUpdate.
     */
    val isLoading : LiveData<Boolean> = anyTrue(mvpdProvidersLoading, mvpdLoginLoading)

    /**
     * Keeps provider order, so logo index n and provider index n refer to the same entry, which
     * onMvpdPicked relies on.
     */
    val logos: LiveData<List<Logo>> = providers.map {
        it.providers.map {  provider ->
            Logo(provider.pickerLogoUrl, provider.primaryName)
        }
    }

    val unlockAllContentLabel: IText = Text.of(
        R.string.unlock_all_content_text,
        "brand" to R.string.unlock_all_brand
    )

    fun onMvpdLoginLoadingUpdate(loading : Boolean) {
        mvpdLoginLoading.value = loading
    }

    fun onMvpdPicked(position: Int) {
        // Does nothing until providers has a value, and position must be a valid index in that
        // list.
        providers.value?.providers?.get(position)?.let {
            val mvpdData = MvpdData(it.code, it.pickerLogoUrl, it.primaryName)
            mvpdProviderSelected.value = mvpdData
            reporter.onMvpdSelected(mvpdData.name, mvpdData.logoUrl)
        }
    }

    fun onBackPressed(isLogoRowScrolled: Boolean = false) {
        onBackPressedEvent.call()
        reporter.reportBackClicked(isLogoRowScrolled)
    }
}
