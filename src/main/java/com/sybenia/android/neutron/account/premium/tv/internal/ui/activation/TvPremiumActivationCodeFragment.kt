/*
 * Hosts the TV premium activation-code screen. In onCreate, the fragment-scoped view model is
 * linked to an activity-scoped toast view model and to the fragment lifecycle. The view model is
 * then bound into the inflated layout and, once the view exists, handed to the navigation
 * controller to observe.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.premium.tv.databinding.AccountPremiumTvActivationCodeFragmentBinding
import com.sybenia.android.neutron.account.premium.tv.internal.navigation.activation.TvPremiumActivationNavigationController
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastController
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TvPremiumActivationCodeFragment : Hilt_TvPremiumActivationCodeFragment() {
    @Inject
    lateinit var navigationController: TvPremiumActivationNavigationController

    /**
     * Scoped to this fragment, so it survives configuration changes but is not shared with other
     * screens.
     */
    private val viewModel: TvPremiumActivationCodeViewModel by viewModels()
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for it gets the
     * same instance.
     */
    private val toastViewModel: PaladinToastViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if this view model does not implement
        // PaladinToastController.
        viewModel.addToastController(toastViewModel as PaladinToastController)
        lifecycle.addObserver(viewModel)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewDataBinding {
        return AccountPremiumTvActivationCodeFragmentBinding
            .inflate(inflater, container, false)
            .apply {
                viewModel = this@TvPremiumActivationCodeFragment.viewModel
                // Gives the freshly inflated screen an initial focus target for key navigation.
                acScreenContainer.requestFocus()
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view is observed again by the navigation
        // controller.
        navigationController.observe(viewModel)
    }
}
