/*
 * Runs a browse screen that keeps one data binding across view recreations and ties a filter
 * animation to the view lifecycle. It hides the navigation bar through a header view model scoped
 * to the activity. Back presses go first to the binding's focus wrapper. The back callback is
 * registered on resume and removed on pause. The first inflateBinding call must happen before
 * onViewCreated or onDestroyView, because only that call sets filterAnimation.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseFragmentBinding
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel
import com.sybenia.playplex.tv.modulesapi.uievents.UiEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TvEnhancedBrowseFragment : Hilt_TvEnhancedBrowseFragment() {

    private var binding: EnhancedBrowseFragmentBinding? = null
    /**
     * Set only inside the first inflateBinding call. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filterAnimation: FilterAnimation

    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    @Inject
    lateinit var headerViewModelProvider: ExternalViewModelProvider<HeaderViewModel>

    /**
     * Resolved on first use in onViewCreated, which is after injection has filled
     * headerViewModelProvider.
     */
    private val headerViewModel: HeaderViewModel by lazy { headerViewModelProvider.provide() }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!tryHandleOnBackPressed()) {
                // The callback disables itself before re-dispatching. Otherwise the dispatcher
                // would hand the press straight back to this callback. It stays disabled until the
                // focus wrapper's listener turns it on again.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Passing the fragment as owner also ties the callback to the fragment lifecycle. Adding
        // it on each resume makes it a recent callback ahead of those added earlier.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // A binding that already exists is reused, so inflation and FilterAnimation creation
        // happen only once; the observer is registered again for each new view lifecycle.
        binding?.let {
            viewLifecycleOwner.observeNonNull(
                liveData = this@TvEnhancedBrowseFragment.viewModel.selectedBrowseCategory,
                observer = BrowseItemsEnterTransitionObserver(it)
            )
            return it
        }

        return EnhancedBrowseFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@TvEnhancedBrowseFragment.viewModel
            initBrowse(browseItems)
            viewLifecycleOwner.observeNonNull(
                liveData = this@TvEnhancedBrowseFragment.viewModel.selectedBrowseCategory,
                observer = BrowseItemsEnterTransitionObserver(this)
            )
            focusWrapper.setBackPressEnabledListener {
                // The focus wrapper decides whether this callback intercepts back, for example
                // enabling it while focus sits somewhere it can handle.
                onBackPressedCallback.isEnabled = it
            }
            filterAnimation =
                FilterAnimation(
                    browse = browseItems,
                    filter = filterItems,
                    resources = resources
                )
        }.also {
            // Kept so later inflations reuse this binding and tryHandleOnBackPressed can reach
            // focusWrapper.
            binding = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filterAnimation.onViewCreated(view)
        headerViewModel.onUiEvent(UiEvent.ShowNavigationBar(visible = false))
    }

    override fun onDestroyView() {
        filterAnimation.onDestroyView(view)
        super.onDestroyView()
    }

    /**
     * Gives false when there is no binding, or when focusWrapper yields null, so the press falls
     * through to the activity.
     */
    private fun tryHandleOnBackPressed() = binding?.focusWrapper?.handleOnBackPressed() ?: false
}
