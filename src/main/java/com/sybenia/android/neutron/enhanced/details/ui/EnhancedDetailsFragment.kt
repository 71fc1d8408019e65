/*
 * Base details screen that inflates a data-binding layout wired to the details and pages view
 * models, sends their navigation events to the navigation controller and forwards back presses to
 * the details view model. When the screen starts again, it reads the last navigation direction to
 * refresh quick-access and page state after playback. Subclasses supply the screen-reader focus
 * setup. The binding is valid only between inflateBinding and onDestroyView.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels

import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.ds20.ui.common.PaladinErrorDrawable
import com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel
import com.sybenia.android.neutron.enhanced.details.pages.PagesViewModel
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModel
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsFragmentBinding
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils
import com.quadafen.playplex.domain.model.universalitem.EntityType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
abstract class EnhancedDetailsFragment : Hilt_EnhancedDetailsFragment() {

    /**
     * Held only for the view's lifetime and cleared in onDestroyView, so the destroyed view
     * hierarchy is not kept alive.
     */
    private var _binding: EnhancedDetailsFragmentBinding? = null

    /**
     * Throws NullPointerException if read before inflateBinding runs or after onDestroyView.
     */
    protected val binding: EnhancedDetailsFragmentBinding
        get() = _binding!!

    @Inject
    lateinit var accessibilityUtils: AccessibilityUtils

    @Inject
    lateinit var navigationController: EnhancedDetailsNavigationController

    /**
     * Both view models are scoped to the fragment rather than its view, so they survive view
     * recreation.
     */
    protected val viewModel by viewModels<EnhancedDetailsViewModel>()
    protected val bindablePagesViewModel by viewModels<BindablePagesViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // The root is inflated without attaching to the container, and the binding is stored so
        // the binding getter works afterwards.
        return EnhancedDetailsFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@EnhancedDetailsFragment.viewModel
            bindablePagesViewModel = this@EnhancedDetailsFragment.bindablePagesViewModel
            quickAccessStrategy = this@EnhancedDetailsFragment.viewModel.quickAccessStrategy
            errorDrawable = PaladinErrorDrawable()
            this@EnhancedDetailsFragment._binding = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (accessibilityUtils.isScreenReaderActive) {
            initEnhancedDetailsAccessibilityFocus()
        }

        // The same objects are registered once for each navigation-emitting type they are cast to;
        // a cast throws ClassCastException if the object does not implement that type.
        navigationController.observeNavEvents(bindablePagesViewModel as PagesViewModel)
        navigationController.observeNavEvents(viewModel)
        navigationController.observeNavEvents(viewModel as RestartButtonViewModel)

        // Added on the view lifecycle and removed in onDestroyView, so the pages view model stops
        // following a destroyed view.
        viewLifecycleOwner.lifecycle.addObserver(bindablePagesViewModel)
        handleBackPressed()
    }

    override fun onDestroyView() {
        viewLifecycleOwner.lifecycle.removeObserver(bindablePagesViewModel)
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // A return from a video player whose item is any entity type other than Clip counts as
        // finished long-form playback and refreshes both quick access and pages, whereas a return
        // from the collection player refreshes quick access only, and a return from a clip changes
        // nothing.
        navigationController.lastNavDirection?.let { nonSuspendNavDirection ->
            when (nonSuspendNavDirection) {
                is DetailsNavDirection.VideoPlayerScreen -> {
                    if (nonSuspendNavDirection.item.entityType !is EntityType.ShowVideo.Clip) {
                        onLongFormVideoFinished()
                    }
                }
                is DetailsNavDirection.CollectionPlayerScreen -> {
                    viewModel.updateQuickAccessStrategy()
                }
                else -> Unit
            }
        }
    }

    abstract fun initEnhancedDetailsAccessibilityFocus()

    /**
     * Overrides that skip the super call also skip both refreshes.
     */
    protected open fun onLongFormVideoFinished() {
        viewModel.updateQuickAccessStrategy()
        bindablePagesViewModel.onLongFormVideoFinished()
    }

    private fun handleBackPressed() {
        // The callback is tied to the view's lifecycle, so it stops receiving back presses
        // once the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNativeBackPressed()
        }
    }
}
