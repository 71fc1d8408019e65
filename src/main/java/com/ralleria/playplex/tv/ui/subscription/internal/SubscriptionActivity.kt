/*
 * Screen for subscription purchase that picks one of four layouts from feature config and flags,
 * then binds the SubscriptionViewModel into that layout. After binding, it hands the view model to
 * the navigation and purchase controllers, mirrors the loading state into
 * UserInteractionViewModel, and routes back presses to the view model. While loading,
 * dispatchKeyEvent uses that mirrored state to swallow D-pad keys. The layout is bound before any
 * observer is attached, and the purchase controller is told when the activity is destroyed.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.sybenia.shared.android.ktx.isDpadKey
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.modulesapi.reporting.PageView
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.ralleria.playplex.tv.ui.subscription.BR
import com.ralleria.playplex.tv.ui.subscription.R
import com.ralleria.playplex.tv.ui.subscription.internal.navigation.PurchaseFlowController
import com.ralleria.playplex.tv.ui.subscription.internal.navigation.SubscriptionNavigationController
import com.quadafen.playplex.tv.UserInteractionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SubscriptionActivity : Hilt_SubscriptionActivity() {

    @Inject
    lateinit var navigationController: SubscriptionNavigationController

    @Inject
    lateinit var purchaseFlowController: PurchaseFlowController

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var tvFeaturesConfig: TvFeaturesConfig

    val viewModel: SubscriptionViewModel by viewModels()
    val userInteractionViewModel: UserInteractionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            when {
                // The first branch that matches wins: the single-product setting overrides every
                // flag, and MULTIPLE_SKU alone gives the plain multi-SKU layout only when
                // AVOD_TIER_ENABLED is off.
                tvFeaturesConfig.singleSubscriptionProductEnabled ->
                    initializeDataBinding(R.layout.activity_subscription_single)
                // multi sku: different layout for avod tier on
                featureFlagValueProvider.areEnabledKt(FeatureFlag.MULTIPLE_SKU, FeatureFlag.AVOD_TIER_ENABLED) -> {
                    initializeDataBinding(R.layout.activity_multi_sku_grid_subscription)
                }
                featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_SKU) ->
                    initializeDataBinding(R.layout.activity_multi_sku_subscription)

                else ->
                    initializeDataBinding(R.layout.activity_subscription)
            }

            // These run after the layout is bound, so the content view already exists when the
            // controllers start reacting to the view model.
            navigationController.observe(viewModel)
            purchaseFlowController.observe(viewModel)
            // block D-pad input while loading
            viewModel.loading.observe(this@SubscriptionActivity) { isLoading ->
                userInteractionViewModel.userInteractionDisabled = isLoading
            }

            // Registered with this activity as lifecycle owner, so the callback is tied to the
            // activity's lifecycle, and back presses go to the view model instead of straight to
            // the default handling.
            onBackPressedDispatcher.addCallback(this@SubscriptionActivity) {
                viewModel.onBackPressed()
            }
        }
    }

    /**
     * Every layout branch goes through here, so each layout gets the same binding variable,
     * page-view listener and lifecycle owner.
     */
    private fun initializeDataBinding(layoutId: Int) {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this@SubscriptionActivity, layoutId)
        viewModel.listenForPageView(this@SubscriptionActivity)

        binding.setVariable(BR.viewModel, viewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()

        // Lets the purchase flow controller finish along with the activity.
        purchaseFlowController.onDestroy()
    }

    /**
     * The companion extends ActivityCreator typed with SubscriptionArguments, so callers reach its
     * helpers through SubscriptionActivity itself.
     */
    companion object : ActivityCreator<SubscriptionArguments>(SubscriptionActivity::class)

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        /**
         * Returning true marks the key as consumed, so D-pad keys are dropped while loading; other
         * keys, and D-pad keys while not loading, go to the normal dispatch.
         */
        return if (event.keyCode.isDpadKey() && userInteractionViewModel.userInteractionDisabled) {
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }
}
