/*
 * Runs the TV search screen by tying a data-binding layout to BindableSearchViewModel and passing
 * user input back to it. The view model drives the input text and the error layout through
 * LiveData observed in onViewCreated. Key presses, retry clicks and back presses flow back into
 * the same view model. SearchScreenPageViewViewModel starts listening once per fragment in
 * onCreate. The binding field is set only in inflateBinding, which must run before onViewCreated
 * reads it.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.ralleria.android.neutron.search.content.internal.SearchContentNavigationController
import com.ralleria.android.neutron.search.content.internal.SearchScreenPageViewViewModel
import com.ralleria.android.neutron.search.content.ui.databinding.TvSearchContentFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TvSearchContentFragment : Hilt_TvSearchContentFragment() {

    @Inject
    lateinit var searchContentNavigationController: SearchContentNavigationController

    private lateinit var tvSearchContentFragmentBinding: TvSearchContentFragmentBinding
    /**
     * Kept on the fragment, not the view, so it survives view recreation and focus is requested
     * only on the first view.
     */
    private var firstViewCreation: Boolean = true

    private val tvSearchViewModel: BindableSearchViewModel by viewModels()
    private val pageViewViewModel: SearchScreenPageViewViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = TvSearchContentFragmentBinding.inflate(inflater, container, false).also {
        tvSearchContentFragmentBinding = it
        tvSearchContentFragmentBinding.viewModel = tvSearchViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewViewModel.listenForPageView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // only request focus when first entering the view
        if (firstViewCreation) {
            tvSearchContentFragmentBinding.input.requestFocus()
            firstViewCreation = false
        }

        // The view model is told about the query first, then the text field is updated to match
        // it.
        tvSearchViewModel.selectedQuery.observe(viewLifecycleOwner) {
            tvSearchViewModel.onQuerySet(it)
            tvSearchContentFragmentBinding.input.setText(it)
        }

        // A centre press on key-down reports focus and a click, and returning false leaves the
        // event unconsumed so the field still handles it.
        tvSearchContentFragmentBinding.input.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                tvSearchViewModel.onSearchViewFocusChanged(true)
                tvSearchViewModel.onSearchViewClicked()
            }
            false
        }

        tvSearchContentFragmentBinding.errorLayout.setOnRetryClickListener(object : ClickListener {
            override fun onClick() {
                tvSearchViewModel.onRetryClicked()
            }
        })

        tvSearchViewModel.bindableErrors.observe(
            viewLifecycleOwner
        ) {
            tvSearchContentFragmentBinding.errorLayout.setErrorData(
                it
            )
            // A null error only updates the layout, while a real error clears the query and moves
            // focus onto the error layout.
            if (it != null) {
                tvSearchContentFragmentBinding.input.setText("")
                tvSearchContentFragmentBinding.errorLayout.requestFocus()
            }
        }

        searchContentNavigationController.observeNavigationEvents(tvSearchViewModel)
        // Back presses go to the view model, scoped to the view's lifecycle owner rather than the
        // fragment's.
        requireActivity().onBackPressedDispatcher.addBackPressedSideEffect(viewLifecycleOwner) {
            tvSearchViewModel.onBackPressed()
        }
    }
}
