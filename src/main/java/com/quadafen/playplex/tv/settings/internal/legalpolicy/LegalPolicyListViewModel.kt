/*
 * Loads the policies for the supported policy types once, when the view model is created, turns
 * them into item view models, and exposes them as a list along with a loader flag. Clicks on items
 * are reported and published as a one-shot navigation event carrying the item's type and policy
 * pair, which the navigation controller observes.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.sybenia.android.neutron.modulesapi.legal.GetAvailablePoliciesUseCase
import com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.exceptions.ExceptionLogger
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting.LegalPolicyListReporter

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.launch

class LegalPolicyListViewModel @Inject constructor(
    getAvailablePoliciesUseCase: GetAvailablePoliciesUseCase,
    private val exceptionLogger: ExceptionLogger,
    private val legalPolicyItemsFactory: LegalPolicyItemsFactory,
    private val reporter: LegalPolicyListReporter
) : ViewModel(), ItemEventListener {

    private var disposable: Disposable? = null

    val layoutManagerProvider = LinearLayoutManagerProvider()

    private val selectedItem = MutableLiveData<LegalPolicyItemViewModel>()

    private val _itemList = MutableLiveData<List<LegalPolicyItemViewModel>>(emptyList())
    val itemList: LiveData<List<LegalPolicyItemViewModel>> = _itemList

    // The loader stays visible while there are no items
    val loaderVisible: LiveData<Boolean> = _itemList.map {
        it.isEmpty()
    }

    val navEvent = SingleLiveEvent<Pair<PolicyType, Policy>>()

    /**
     * Runs once per view model instance in viewModelScope, so the load is cancelled if the view
     * model is cleared before it finishes.
     */
    init {
        viewModelScope.launch {
            runCatchingDataSourceException(
                { dataSourceError ->
                    exceptionLogger.logThrowable(dataSourceError.cause)
                    // On a data-source failure the cause is logged and the list is built from no
                    // policies, so observers still receive a fresh value.
                    _itemList.value = legalPolicyItemsFactory.create(emptyList())
                },
                {
                    val supportedPolicies = getAvailablePoliciesUseCase.execute(supportedPolicyTypes())
                    // Types that the use case returned without a policy are dropped: for example,
                    // TERMS_CONDITIONS with a policy and REFUND_FAQ with null leave only the
                    // TERMS_CONDITIONS pair.
                    _itemList.value = legalPolicyItemsFactory.create(supportedPolicies.mapNotNull { (type, policy) -> policy?.let { type to it } })
                }
            )
        }
    }

    fun onBackPressed() {
        reporter.onBackPressed()
    }

    override fun onCleared() {
        disposable?.dispose()
    }

    override fun onItemClick(position: Int, item: ItemViewModel) {
        // The cast throws if the adapter passes any other item type.
        val policyItemViewModel = item as LegalPolicyItemViewModel
        val policy = policyItemViewModel.policy
        reporter.onLegalDocumentClick(policy.first)
        selectedItem.value = policyItemViewModel
        // Set after the click is reported, so reporting happens before observers navigate.
        navEvent.value = policy
    }

}
