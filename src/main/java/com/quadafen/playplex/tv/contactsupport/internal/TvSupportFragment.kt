/*
 * Hosts the TV contact-support screen. onCreateView inflates a data-bound layout backed by
 * ContactSupportViewModel, onCreate starts page-view reporting through a second view model, and
 * onViewCreated sends back presses to the support view model. Both view models are scoped to this
 * fragment by viewModels().
 */
package com.quadafen.playplex.tv.contactsupport.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.quadafen.playplex.tv.contactsupport.databinding.TvFragmentSupportBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TvSupportFragment : Hilt_TvSupportFragment() {

    private val pageViewViewModel: TvSupportPageViewViewModel by viewModels()
    private val supportViewModel: ContactSupportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so listening starts once per fragment
        // instance, not again each time the view is recreated.
        pageViewViewModel.listenForPageView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses are forwarded to the view model as a side effect for as long as this
        // fragment's view is alive.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(
            viewLifecycleOwner,
            sideEffect = supportViewModel::onBackPressed
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TvFragmentSupportBinding.inflate(inflater, container, false)
        binding.viewModel = supportViewModel
        // A lifecycle owner lets the layout observe LiveData exposed by the bound view model.
        binding.lifecycleOwner = this
        return binding.root
    }
}
