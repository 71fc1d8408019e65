/*
 * Loads one legal policy and exposes it to a screen as LiveData: title, content, a loading flag,
 * an accessibility announcement and an error state. showPolicy either renders a policy it is
 * handed or fetches one through the use case in viewModelScope, and both paths end in updateUI,
 * which treats Policy.NONE as an error. errorVisible drives both contentVisible and errorMessage,
 * so setting it alone switches the screen between content and error. onRetry refetches the last
 * requested type, and the last shown policy and type are kept for the back-press report.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.legal.reporting.LegalDocumentReporter
import com.sybenia.android.neutron.legal.utils.toErrorMessage
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.sybenia.shared.android.util.HtmlUtil
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.modulesapi.error.EnhancedErrorViewModel
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import javax.inject.Inject
import kotlinx.coroutines.launch

class LegalDocumentViewModel @Inject constructor(
    private val policyUseCase: GetPolicyUseCase,
    private val exceptionHandler: BaseExceptionHandler,
    private val reporter: LegalDocumentReporter
) : ViewModel(), LegalDocumentNavigationEventPublisher, EnhancedErrorViewModel {
    /**
     * Starts true so a loading state shows before showPolicy runs; only updateUI and showError set
     * it to false.
     */
    private val _contentLoading = mutableLiveData(true)
    val contentLoading: LiveData<Boolean> = _contentLoading

    private val _title = mutableLiveData("")
    val title: LiveData<String> = _title

    private val _content: MutableLiveData<String> = mutableLiveData("")
    val content: LiveData<String> = _content

    val accessibilityAnnouncement = SingleLiveEvent<String>()

    private val _goBackEvent = SingleLiveEvent<Void>()
    override val goBackEvent: LiveData<Void> = _goBackEvent

    /**
     * Set by showPolicy; UNKNOWN until then. Declared before errorMessage, which maps errorVisible's
     * first value as soon as the view model exists.
     */
    private var policyTypeRequested: PolicyType = PolicyType.UNKNOWN

    override val errorVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    /**
     * Derived from errorVisible, so content and error are never visible at the same time.
     */
    val contentVisible: LiveData<Boolean> = errorVisible.map {
        !it
    }

    /**
     * Reads policyTypeRequested whenever errorVisible changes, so the message follows the type set
     * by the latest showPolicy call.
     */
    override val errorMessage: LiveData<IText> = errorVisible.map {
        policyTypeRequested.toErrorMessage(it)
    }
    /**
     * These stay null until a policy is shown, and a later failed load leaves the previous values
     * in place for onBackPressed.
     */
    private var policyForReporter: Policy? = null
    private var policyTypeForReporter: PolicyType? = null

    fun onBackPressed() {
        reporter.onBackPressed(policyForReporter, policyTypeForReporter)
    }

    override fun onRetry() {
        errorVisible.postValue(false)

        // Passing no policy forces getPolicy, so a retry always fetches again.
        showPolicy(Pair(policyTypeRequested, null))
    }

    fun showPolicy(policy: Pair<PolicyType, Policy?>) {
        policyTypeRequested = policy.first
        policy.second?.let {
            updateUI(it, policy.first)
        } ?: getPolicy(policy.first)
    }

    fun goBack() {
        _goBackEvent.call()
    }

    private fun updateUI(policy: Policy, policyType: PolicyType) {
        // A supplied or fetched policy can be NONE, which shows the error without calling
        // exceptionHandler.
        if (policy == Policy.NONE) {
            showError()
        } else {
            accessibilityAnnouncement.value =
                "${policy.title} \n ${HtmlUtil.fromHtml(policy.content)}"
            _content.value = policy.content
            _title.value = policy.title

            policyForReporter = policy
            policyTypeForReporter = policyType

            _contentLoading.value = false
            reporter.onPolicyInfoReceived(policy, policyType)
        }
    }

    private fun getPolicy(policyType: PolicyType) {
        _contentLoading.postValue(true)
        viewModelScope.launch {
            // On a DataSourceError, showError clears the loading flag set above and passes the
            // cause to exceptionHandler.
            runCatchingDataSourceException({ error: DataSourceError -> showError(error.cause) }) {
                updateUI(policyUseCase.execute(policyType), policyType)
            }
        }
    }

    private fun showError(throwable: Throwable) {
        showError()
        exceptionHandler.handleException(throwable)
    }

    private fun showError() {
        errorVisible.postValue(true)
        _contentLoading.postValue(false)
    }
}
