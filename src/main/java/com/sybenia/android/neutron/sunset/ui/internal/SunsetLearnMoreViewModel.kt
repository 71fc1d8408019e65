/*
 * Holds the learn-more dialog's state: a one-shot goBack event and a help description read from
 * app configuration.
 */
package com.sybenia.android.neutron.sunset.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import javax.inject.Inject

class SunsetLearnMoreViewModel @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
) : ViewModel() {

    val goBack = SingleLiveEvent<Void>()

    /**
     * The liveData builder runs the use case once the value gains an active observer. It emits an
     * empty string when the sunset configuration or its description is null.
     */
    val helpScreenDescription: LiveData<String> = liveData {
        val sunsetConfiguration = getAppConfigurationUseCase.execute().sunsetConfiguration
        emit(sunsetConfiguration?.helpScreenDescription ?: "")
    }

    fun onBackPressed() {
        goBack.call()
    }
}
