/*
 * Holds branding state for TV screens: whether the privacy button shows, a privacy navigation
 * event, and the signed-in provider's logo URL. At construction it subscribes to auth status and
 * posts that URL, or null when the user is signed out. Logo visibility is derived from the URL,
 * and the subscription lasts until onCleared disposes it.
 */
package com.sybenia.playplex.tv.branding.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.playplex.tv.branding.internal.reporting.TvBrandingReporter
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingConfig
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.nullableMutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.exceptions.ExceptionLogger
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.tv.common.auth.AuthStatusProvider
import com.quadafen.playplex.tv.common.auth.AuthStatusSignedIn
import com.quadafen.playplex.tv.common.auth.AuthStatusSignedOut
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

internal class TvBrandingViewModelImpl @Inject constructor(
    tvFeaturesConfig: TvFeaturesConfig,
    authStatusProvider: AuthStatusProvider,
    exceptionHandler: ExceptionLogger,
    tvBrandingConfig: TvBrandingConfig,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val tvBrandingReporter: TvBrandingReporter
) : ViewModel(), TvBrandingViewModel {

    private var subscription: Disposable? = null

    /**
     * Evaluated once at construction, so later flag changes are not seen. Example: all config on,
     * enhanced navigation off and privacy section enabled gives false. Turning the privacy section
     * off gives true.
     */
    val privacyButtonVisible = tvBrandingConfig.privacyVisible
            && tvFeaturesConfig.privacyButtonEnabled
            && (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION) || !tvFeaturesConfig.isPrivacySectionEnabled)

    override val privacyNavigationEvent = SingleLiveEvent<PolicyType>()

    val providerImageUrl = nullableMutableLiveData<String?>()
    /**
     * A null or empty URL gives false, and any other URL gives true.
     */
    val providerLogoVisibility: LiveData<Boolean> = providerImageUrl.map { !it.isNullOrEmpty() }

    init {
        subscription = authStatusProvider.status
                .subscribeBy(onError = { exceptionHandler.logException(it) }) {
                    val providerLogoUrl = when (it) {
                        is AuthStatusSignedIn -> it.providerLogoUrl
                        is AuthStatusSignedOut -> null
                    }
                    // postValue works from any thread. Rapid posts can coalesce, so observers may
                    // see only the latest URL.
                    providerImageUrl.postValue(providerLogoUrl)
                }
    }

    fun onPrivacyButtonClick() {
        tvBrandingReporter.onPrivacyButtonClicked()
        // Reporting happens before navigation is triggered. Assigning `value` must happen on the
        // main thread, where click handlers run.
        privacyNavigationEvent.value = PolicyType.PRIVACY_POLICY
    }

    override fun onCleared() {
        // Disposing here releases the auth stream's reference to this view model once it is
        // cleared.
        subscription?.dispose()
    }
}
