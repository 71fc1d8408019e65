/*
 * Shows a TV details screen that inflates one page layout at a time into a container as tabs are
 * picked, and binds each page to its own DetailsPageViewLifecycleOwner. While the fragment is
 * resumed, a global focus listener watches focus moves across the tree. Moves between the header
 * area and the tabs or page content drive a layout transition, show or hide the navigation bar,
 * and switch the selected tab's indicator. It also sets the first focus and accessibility focus,
 * using a separate path on Amazon devices.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayout
import com.sybenia.android.neutron.enhanced.details.pages.PageViewModel
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsEpisodesPageBinding
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel
import com.sybenia.android.neutron.enhanced.details.ui.pages.PageAdapterItem
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel
import com.sybenia.playplex.tv.modulesapi.uievents.UiEvent
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.ktx.layoutInflater
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class TvEnhancedDetailsFragment : Hilt_TvEnhancedDetailsFragment(), ViewTreeObserver.OnGlobalFocusChangeListener {

    @Inject
    @ViewModelProvider(ViewModelType.ACTIVITY)
    lateinit var headerViewModelProvider: ExternalViewModelProvider<HeaderViewModel>

    /**
     * Resolved lazily so the injected provider is only read on first use, which here is in
     * onViewCreated.
     */
    private val headerViewModel by lazy { headerViewModelProvider.provide() }

    /**
     * Binding of the page now shown in pageContainer; it is replaced on every showPage and cast in
     * onLongFormVideoFinished to reach the episodes list.
     */
    private var pageBinding: ViewDataBinding? = null
    /**
     * Owner of the current page's bindings and observers, created per page so a replaced page's
     * observers stop without waiting for the fragment view to end.
     */
    private var pageViewLifecycleOwner: DetailsPageViewLifecycleOwner? = null

    override fun onPause() {
        // Paired with the registration in onResume, so focus handling runs only while the fragment
        // is resumed.
        binding.baselineLayout.viewTreeObserver.removeOnGlobalFocusChangeListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.baselineLayout.viewTreeObserver.addOnGlobalFocusChangeListener(this)
    }

    /**
     * Both handlers get the same pair of views; either may be null when focus enters or leaves the
     * tree.
     */
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        handleAnimationsOnFocusChange(oldFocus, newFocus)
        handleTabIndicatorState(oldFocus, newFocus)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeActionButtonsVisibility()
        handleClipChildrenForErrorButton()

        binding.tabs.apply {
            // The tab index is used directly as an index into pageAdapterItems, so tabs and items
            // must share the same order and count.
            setOnTabSelectedListener {
                bindablePagesViewModel.onTabClicked(it)
                showPage(bindablePagesViewModel.pageAdapterItems[it])
            }

            setTabsData(bindablePagesViewModel.tabsData)
        }

        // With no page items nothing is inflated and the container stays empty.
        bindablePagesViewModel.pageAdapterItems.firstOrNull()?.let {
            showPage(it)
        }

        // The screen opens in its header state, so the navigation bar starts visible.
        headerViewModel.onUiEvent(UiEvent.ShowNavigationBar(true))
    }

    override fun onDestroyView() {
        pageBinding = null
        super.onDestroyView()
    }

    override fun onLongFormVideoFinished() {
        // The safe cast gives null for any page that is not the episodes page, so no listener is
        // set then.
        val pageBinding = pageBinding as? EnhancedDetailsEpisodesPageBinding

        // Refocus the last watched episode once its item has been laid out, then stop listening
        pageBinding?.episodesPageItems?.setOnChildLaidOutListener { _, child, index, _ ->
            pageBinding.episodesPageViewModel?.lastWatchedEpisodeIndex?.let { lastWatchedEpisodeIndex ->
                if (lastWatchedEpisodeIndex.value == index) {
                    child.requestFocus()
                    pageBinding.episodesPageItems.setOnChildLaidOutListener(null)
                }
            }
        }
        super.onLongFormVideoFinished()
    }

    private fun showPage(pageAdapterItem: PageAdapterItem) {
        // The old owner is ended before its views are removed so its observers stop before the new
        // page starts.
        pageViewLifecycleOwner?.onDestroyView()
        binding.pageContainer.removeAllViews()
        // attachToRoot is true, so the inflated page is added to pageContainer directly.
        pageBinding = DataBindingUtil.inflate<ViewDataBinding>(requireContext().layoutInflater, pageAdapterItem.layoutId, binding.pageContainer, true).apply {
            setVariable(pageAdapterItem.bindingId, pageAdapterItem.bindableItem)
            pageViewLifecycleOwner = DetailsPageViewLifecycleOwner(viewLifecycleOwner).also {
                lifecycleOwner = it
                it.onViewAttached()
            }
            // Must run after pageViewLifecycleOwner is assigned above, because setupPage reads it
            // with !!.
            setupPage(this, pageAdapterItem.bindableItem)
        }
    }

    private fun setupPage(pageBinding: ViewDataBinding, viewModel: PageViewModel) {
        // Only the episodes layout needs extra wiring; any other binding is left as inflated.
        when (pageBinding) {
            is EnhancedDetailsEpisodesPageBinding -> {
                // Throws ClassCastException if the episodes layout is paired with a different view
                // model type.
                val model = (viewModel as BindableEpisodesPageViewModel)
                // Reset the episode focus position when a new season is selected
                pageBinding.seasonPageItems.setOnFilterClickListener { seasonIndex ->
                    model.onSeasonClicked(seasonIndex)
                    binding.enhancedDetailsFocusWrapper.setEpisodeFocusPosition(null)
                }
                // Bound to the page owner, so this observer stops when another page replaces this
                // one.
                model.lastWatchedEpisodeIndex.observe(pageViewLifecycleOwner!!, binding.enhancedDetailsFocusWrapper::setEpisodeFocusPosition)
            }
        }
    }

    private fun handleClipChildrenForErrorButton() {
        bindablePagesViewModel.errorVisible.observe(viewLifecycleOwner) { isErrorVisible ->
            // Restore clipping of the page's child groups once the error is hidden
            if (!isErrorVisible) {
                // Only direct ViewGroup children of the container are changed; deeper groups keep
                // their own clipping.
                binding.pageContainer.children.filterIsInstance<ViewGroup>().forEach { view ->
                    view.clipChildren = true
                }
            }
        }
    }

    private fun observeActionButtonsVisibility() {
        // A null flag counts as hidden because only == true shows a button; e.g. play true and
        // trailer null gives play VISIBLE and trailer GONE.
        viewLifecycleOwner.observeNonNull(
            combineLatest(
                viewModel.playButtonVisible,
                viewModel.trailerButtonVisible,
                viewModel.restartButtonVisible,
                viewModel.watchlistButtonVisible,
            ) { playButtonVisible,
                trailerButtonVisible,
                restartButtonVisible,
                watchlistButtonVisible,
                ->
                binding.playButton.visibility = if (playButtonVisible == true) View.VISIBLE else View.GONE
                binding.trailerButton.visibility = if (trailerButtonVisible == true) View.VISIBLE else View.GONE
                binding.restartButton.visibility = if (restartButtonVisible == true) View.VISIBLE else View.GONE
                binding.myListButton.visibility = if (watchlistButtonVisible == true) View.VISIBLE else View.GONE
            },
        ) {
            // After each non-null combined emission focus moves to the wrapper, except when a
            // screen reader is active, so its focus is left where the user put it.
            if (!accessibilityUtils.isScreenReaderActive()) {
                binding.enhancedDetailsFocusWrapper.requestFocus()
            }
        }
    }

    override fun initEnhancedDetailsAccessibilityFocus() {
        binding.titleLogoContainer.isFocusable = true
        if (!AmazonDeviceDetector.isAmazonDevice()) {
            // NO_HIDE_DESCENDANTS hides every other child and its subtree, leaving the title logo
            // container as the only accessible target at first.
            setAccessibilityImportanceOfChildViews(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            ViewCompat.setAccessibilityDelegate(
                binding.baselineLayout,
                object : AccessibilityDelegateCompat() {
                    override fun onRequestSendAccessibilityEvent(
                        host: ViewGroup,
                        child: View,
                        event: AccessibilityEvent,
                    ): Boolean {
                        // The first accessibility-focus event from any child restores the other
                        // children and drops the delegate, so this runs once; every event is still
                        // passed on below.
                        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                            setAccessibilityImportanceOfChildViews(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                            binding.baselineLayout.accessibilityDelegate = null
                        }
                        return super.onRequestSendAccessibilityEvent(host, child, event)
                    }
                },
            )
            viewLifecycleOwner.observeNonNull(viewModel.titleLogoContainerReady) {
                // Runs each time titleLogoContainerReady emits a non-null value.
                accessibilityUtils.setFocusWithDelay(binding.titleLogoContainer)
            }
        } else {
            binding.titleLogoContainer.requestFocus()
        }
    }

    private fun setAccessibilityImportanceOfChildViews(isImportant: Int) {
        // Only direct children are changed, and any child sharing the logo container's id is
        // skipped as well.
        binding.baselineLayout.children
            .filter { it.id != binding.titleLogoContainer.id }
            .forEach { it.importantForAccessibility = isImportant }
    }

    /**
     * "Header" means any view outside the page and tab subtrees, null included. Moving from the
     * play button to a tab calls showContent, the reverse calls showHeader, and moves inside one
     * region do nothing.
     */
    private fun handleAnimationsOnFocusChange(oldFocus: View?, newFocus: View?) {
        if (isInHeader(oldFocus) && !isInHeader(newFocus)) {
            showContent()
        } else if (!isInHeader(oldFocus) && isInHeader(newFocus)) {
            showHeader()
        }
    }

    private fun showHeader() {
        binding.baselineLayout.transitionToStart()
        headerViewModel.onUiEvent(UiEvent.ShowNavigationBar(true))
    }

    private fun showContent() {
        binding.baselineLayout.transitionToEnd()
        headerViewModel.onUiEvent(UiEvent.ShowNavigationBar(false))
    }

    private fun handleTabIndicatorState(oldFocus: View?, newFocus: View?) {
        // Without a selected tab there is no indicator to update.
        val tabView = binding.tabs.selectedTab?.view ?: return
        // Tab to action button clears the indicator; a header view (action buttons included) to a
        // tab sets it; any other move keeps its current value.
        tabView.isSelected = if (isTabView(oldFocus) && isActionButton(newFocus)) {
            false
        } else if (isInHeader(oldFocus) && isTabView(newFocus)) {
            true
        } else {
            binding.tabs.selectedTab?.view?.isSelected ?: false
        }
    }

    /**
     * Walks both subtrees on every call, so each focus change costs time in proportion to the view
     * count.
     */
    private fun isInHeader(view: View?) = (binding.pageContainer.descendants +
        binding.tabs.descendants).none { it == view }

    /**
     * True only for the tab view itself, not for views inside it.
     */
    private fun isTabView(view: View?) = view is TabLayout.TabView

    private fun isActionButton(view: View?) = binding.actionButtons.descendants.any { it == view }
}
