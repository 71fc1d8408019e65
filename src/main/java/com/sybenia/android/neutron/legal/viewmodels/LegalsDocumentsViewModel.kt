/*
 * Fetches a fixed set of policy types once, when the view model is created, and exposes them as
 * observable state for a legal-documents screen. The fetch runs in viewModelScope, fills the
 * policy list and preselects the first returned pair. A user's pick goes through
 * showLegalDocument, which updates the selection, emits a navigation event and reports the click.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.legal.reporting.LegalsDocumentReporter
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.android.neutron.modulesapi.legal.GetAvailablePoliciesUseCase
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.nullableMutableLiveData
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import javax.inject.Inject
import kotlinx.coroutines.launch

class LegalsDocumentsViewModel @Inject constructor(
    getAvailablePoliciesUseCase: GetAvailablePoliciesUseCase,
    exceptionHandler: BaseExceptionHandler,
    private val legalReporter: LegalsDocumentReporter,
) : ViewModel(), LegalsDocumentsNavigationEventPublisher {

    private val _policies = mutableLiveData(emptyList<Pair<PolicyType, Policy>>())
    val policies: LiveData<List<Pair<PolicyType, Policy>>> = _policies

    /**
     * Starts true so the screen shows its loading state until the init fetch finishes.
     */
    private val _loading = mutableLiveData(true)
    val loading: LiveData<Boolean> = _loading

    private val _policySelected = nullableMutableLiveData<Pair<PolicyType, Policy>?>()
    val policySelected: LiveData<Pair<PolicyType, Policy>?> = _policySelected

    private val _policyNavigationEvent = SingleLiveEvent<Pair<PolicyType, Policy>>()
    override val policyNavigationEvent: LiveData<Pair<PolicyType, Policy>> = _policyNavigationEvent

    /**
     * Typed as Void because the event carries no value, only the signal itself.
     */
    private val _goBackEvent = SingleLiveEvent<Void>()
    override val goBackEvent: LiveData<Void> = _goBackEvent

    /**
     * Passed as-is to the use case; whichever pair the use case returns first becomes the initial
     * selection.
     */
    private val policyTypes: List<PolicyType> = listOf(
        PolicyType.PRIVACY_POLICY,
        PolicyType.TERMS_CONDITIONS,
        PolicyType.PRIVACY_POLICY_CHANGES,
        PolicyType.PRIVACY_POLICY_FAQ,
        PolicyType.AD_CHOICES_DISCLOSURE,
        PolicyType.COOKIE_PRIVACY_POLICY,
    )

    init {
        viewModelScope.launch {
            // A DataSourceError passes its underlying cause, not the wrapper, to the shared
            // exception handler, and the policy list stays at its initial empty value.
            runCatchingDataSourceException({ error: DataSourceError ->
                exceptionHandler.handleException(error.cause)
                _loading.value = false
            }) {
                @Suppress("UNCHECKED_CAST") val list = getAvailablePoliciesUseCase.execute(policyTypes) as List<Pair<PolicyType, Policy>>
                _policies.setValue(list)
                _policySelected.value = list.first()
                // Loading is cleared after a successful fetch, and also after a handled
                // data-source error.
                _loading.value = false
            }
        }
    }

    /**
     * The selection is set before the navigation event fires, so observers of policySelected
     * already hold the tapped policy when navigation happens.
     */
    fun showLegalDocument(policy: Pair<PolicyType, Policy>) {
        _policySelected.value = policy
        _policyNavigationEvent.value = policy
        legalReporter.onLegalElementClick(policy.first)
    }

    fun goBack() {
        _goBackEvent.call()
    }
}
