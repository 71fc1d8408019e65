/*
 * Shows the subscription choices and connects one BindableCtvChooseSubscriptionViewModel to its
 * collaborators. In onCreate the purchase flow controller and the navigation controller each
 * observe it, the page-view reporter listens against this fragment, and the back button is routed
 * to it. The layout binding gets the same instance, and the purchase controller is released in
 * onDestroy.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.choose.subscription.PurchaseFlowController
import com.sybenia.android.neutron.choose.subscription.reporter.ChooseSubscriptionPageViewViewModel
import com.sybenia.android.neutron.choose.subscription.ui.databinding.ChooseSubscriptionFragmentBinding
import com.sybenia.android.neutron.choose.subscription.ui.navigation.CtvChooseSubscriptionNavigationController
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CTVChooseSubscriptionFragment : Hilt_CTVChooseSubscriptionFragment() {
    @Inject
    lateinit var navController: CtvChooseSubscriptionNavigationController

    @Inject
    lateinit var purchaseFlowController: PurchaseFlowController

    /**
     * viewModels scopes the instance to this fragment, so the binding, both controllers and the
     * back callback all act on one object, and that object outlives configuration changes.
     */
    private val viewModel by viewModels<BindableCtvChooseSubscriptionViewModel>()
    private val pageViewViewModel by viewModels<ChooseSubscriptionPageViewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The injected fields are already set here because Hilt injects the fragment before
        // onCreate runs.
        purchaseFlowController.observe(viewModel)

        navController.observe(viewModel)
        pageViewViewModel.listenForPageView(this)

        // Passing this as the owner ties the callback to the fragment's lifecycle, so it is active
        // only while the fragment is started and is dropped when it is destroyed; while active it
        // replaces the default back behaviour with onBackClicked.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClicked()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewDataBinding {
        // Passing false leaves attaching the root view to the container to the fragment machinery.
        return ChooseSubscriptionFragmentBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@CTVChooseSubscriptionFragment.viewModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, including configuration changes, even though the view model
        // it observed survives them.
        purchaseFlowController.onDestroy()
    }

    companion object : FragmentCreator<ChooseSubscriptionArguments>(::CTVChooseSubscriptionFragment)
}
