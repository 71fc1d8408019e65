/*
 * Draws the legal list from a data-binding layout driven by LegalPolicyListViewModel, in three
 * steps: onCreate starts page-view reporting, onCreateView binds the list view model, and
 * onViewCreated hands both view models to the controller and routes back presses to the list view
 * model. Both view models come from the fragment's default factory, which the base class sets to
 * Hilt's.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.quadafen.playplex.tv.settings.databinding.TvFragmentLegalPolicyListBinding
import com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting.LegalPolicyListPageViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The settings pane that lists the legal documents; a click opens the document through
 * [controller].
 */
@AndroidEntryPoint
class LegalPolicyListFragmentImpl : Hilt_LegalPolicyListFragmentImpl() {

    @Inject
    lateinit var controller: LegalPolicyNavigationController

    private val viewModel by viewModels<LegalPolicyListViewModel>()
    private val pageViewViewModel by viewModels<LegalPolicyListPageViewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so reporting is set up once per fragment instance, not again for each
        // new view.
        pageViewViewModel.listenForPageView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TvFragmentLegalPolicyListBinding.inflate(inflater, container, false).also {
        it.viewModel = viewModel
        // Bindings observe LiveData only while the view exists, so a fragment on the back stack
        // without a view stops updating it.
        it.lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for every new view, so the controller is given the same view models again after a
        // view is recreated.
        controller.observer(viewModel, pageViewViewModel)
        // Tied to viewLifecycleOwner so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(viewLifecycleOwner) { viewModel.onBackPressed() }
    }
}
