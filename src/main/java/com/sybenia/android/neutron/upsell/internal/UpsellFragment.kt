/*
 * Shows the upsell screen through data binding and wires it to its view model and navigation. The
 * view model is created lazily by viewModels on its first use inside inflateBinding. There it is
 * set on the binding and handed to the injected controller, which starts observing navEvent.
 * onViewCreated then starts page-view listening on the same view model.
 */
package com.sybenia.android.neutron.upsell.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.upsell.databinding.UpSellFragmentBindingImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class UpsellFragment : Hilt_UpsellFragment() {

    @Inject
    lateinit var upSellNavigationController: UpSellNavigationController
    private val upsellViewModel: UpsellViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        upsellViewModel.listenForPageView(this)
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // Passing false stops the inflater from adding the view to container, so the caller
        // attaches the returned binding's root.
        return UpSellFragmentBindingImpl.inflate(inflater, container, false).apply {
            viewModel = upsellViewModel
            upSellNavigationController.observeNavigationEvents(upsellViewModel)
        }
    }
}
