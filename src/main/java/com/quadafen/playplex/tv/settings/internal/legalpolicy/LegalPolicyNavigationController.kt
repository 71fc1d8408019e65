/*
 * Routes navigation events from the legal policy list: the ad choices entry opens the consent
 * manager's preferences screen, and every other type goes to the policy navigator. It also hooks
 * the consent manager's show and cancel listeners to report the ad choices policy taken from the
 * list's current items, firing a page view on cancel. The controller observes the fragment
 * lifecycle from construction, so subscriptions from the preferences screen are disposed on
 * destroy. observer must be called to wire up these links.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.sybenia.android.neutron.legal.reporting.LegalDocumentReporter
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.livedata.observeNonNull
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class LegalPolicyNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val policyNavigator: TvPolicyNavigator,
    private val consentManagement: ConsentManagement,
    private val reporter: LegalDocumentReporter
) :
    DefaultLifecycleObserver {
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        fragment.lifecycle.addObserver(this)
    }

    fun observer(viewModel: LegalPolicyListViewModel, pageViewViewModel: PageViewViewModel) {
        consentManagement.setOnShowListener { viewModel.getAdChoicesPolicy()?.let { reporter.onPolicyInfoReceived(it, PolicyType.AD_CHOICES_DISCLOSURE) }}
        consentManagement.setOnCancelListener {
            viewModel.getAdChoicesPolicy()?.let { reporter.onBackPressed(it, PolicyType.AD_CHOICES_DISCLOSURE) }
            pageViewViewModel.firePageView()
        }
        fragment.observeNonNull(viewModel.navEvent) { (policyType, policy) ->
            if (policyType == PolicyType.AD_CHOICES_DISCLOSURE) {
                // The returned subscription is held until the fragment is destroyed.
                disposables += consentManagement.showManagePreferences(fragment.requireActivity())
            } else {
                policyNavigator.showPolicy(policyType, policy)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }

    /**
     * Null while the list has no value or no ad choices item, in which case the listeners skip
     * reporting.
     */
    fun LegalPolicyListViewModel.getAdChoicesPolicy(): Policy? = itemList.value?.firstOrNull { it.policy.first == PolicyType.AD_CHOICES_DISCLOSURE }?.policy?.second
}
