/*
 * Hosts the manage subscription screen on TV and binds its layout to ManageSubscriptionViewModel.
 * On create it sets up data binding, starts page view tracking and passes the view model to two
 * navigation controllers that react to its events. The view model's progress flag feeds
 * UserInteractionViewModel. While that model reports interaction as disabled, D-pad keys are
 * swallowed so focus cannot move during an operation. Back presses go to the view model rather
 * than closing the activity directly.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sybenia.android.neutron.account.managesubscription.StoreOperationsNavigationController
import com.sybenia.android.neutron.account.managesubscription.reporting.ManageSubscriptionPageViewViewModel
import com.sybenia.shared.android.ktx.isDpadKey
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.playplex.tv.account.settings.R
import com.ralleria.playplex.tv.account.settings.databinding.TvActivityManageSubscriptionBinding
import com.quadafen.playplex.tv.UserInteractionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ManageSubscriptionActivity : Hilt_ManageSubscriptionActivity() {

    private val manageSubscriptionViewModel by viewModels<ManageSubscriptionViewModel>()
    private val manageSubscriptionPageViewViewModel by viewModels<ManageSubscriptionPageViewViewModel>()
    private val userInteractionViewModel by viewModels<UserInteractionViewModel>()

    @Inject
    lateinit var manageSubscriptionNavigationController: ManageSubscriptionNavigationController

    @Inject
    @WithActivity
    lateinit var storeOperationsNavigationController: StoreOperationsNavigationController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: TvActivityManageSubscriptionBinding = DataBindingUtil.setContentView(
            this,
            R.layout.tv_activity_manage_subscription
        )

        binding.viewModel = manageSubscriptionViewModel
        // Without a lifecycle owner, LiveData used in the layout bindings would not update the
        // views.
        binding.lifecycleOwner = this

        manageSubscriptionPageViewViewModel.listenForPageView(this)
        observeViewModels()

        // This callback takes the place of default back handling, so the view model decides what
        // back does.
        onBackPressedDispatcher.addCallback(this) {
            manageSubscriptionViewModel.onBackPressed()
        }
    }

    private fun observeViewModels() {
        storeOperationsNavigationController.observeEvents(manageSubscriptionViewModel)
        manageSubscriptionNavigationController.observe(manageSubscriptionViewModel)

        // Only non-null progress values are forwarded, which keeps the interaction lock in step
        // with the view model.
        observeNonNull(manageSubscriptionViewModel.progressVisible, userInteractionViewModel::onProgressVisibilityChanged)
    }

    override fun onResume() {
        manageSubscriptionViewModel.onResume()

        super.onResume()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (event.keyCode.isDpadKey() && userInteractionViewModel.userInteractionDisabled) {
            // intercept Dpad key events when user interaction is disabled
            true
        } else
            super.dispatchKeyEvent(event)
    }
}
