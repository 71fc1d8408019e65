package com.ralleria.android.neutron.search.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.modulesapi.search.SearchGenericViewModel
import com.ralleria.android.neutron.search.databinding.SearchGenericLayoutBinding

/**
 * Base of the phone's search screens shown as a fragment: the generic search layout bound to
 * [searchGenericViewModel], with the screen's own results layout ([searchResultsResId]) in its
 * results slot. Back presses go to [onBackPressed] until [disableBackPressedCallback] hands them
 * back to the activity (the search closes).
 */
abstract class SearchFragment : Fragment() {

    abstract val searchGenericViewModel: SearchGenericViewModel

    @get:LayoutRes
    abstract val searchResultsResId: Int

    abstract fun onSearchResultsBindingCreated(binding: ViewDataBinding)

    abstract fun onBackPressed()

    /** The generic layout's binding, set once the view is created. */
    protected lateinit var binding: SearchGenericLayoutBinding

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(searchResultsResId, viewLifecycleOwner, inflater, searchGenericViewModel, ::onSearchResultsBindingCreated)
            .also { binding = it }
            .root

    fun disableBackPressedCallback() {
        backPressedCallback.isEnabled = false
    }

    companion object {
        /**
         * Inflates the generic layout for [lifecycleOwner] with [searchResultsResId] as its results;
         * [onSearchResultsBindingCreated] gets the results' binding once it is inflated.
         */
        fun createBinding(
            @LayoutRes searchResultsResId: Int,
            lifecycleOwner: LifecycleOwner,
            layoutInflater: LayoutInflater,
            searchGenericViewModel: SearchGenericViewModel,
            onSearchResultsBindingCreated: (ViewDataBinding) -> Unit,
        ): SearchGenericLayoutBinding =
            SearchGenericLayoutBinding.inflate(layoutInflater).also { binding ->
                binding.lifecycleOwner = lifecycleOwner
                binding.viewModel = searchGenericViewModel
                binding.searchResults.setOnInflateListener { _, _ ->
                    binding.searchResults.binding?.let {
                        it.lifecycleOwner = lifecycleOwner
                        onSearchResultsBindingCreated(it)
                    }
                }
                binding.searchResults.viewStub?.apply {
                    layoutResource = searchResultsResId
                    inflate()
                }
            }
    }
}
