/*
 * Shows a TV detail screen for a series item, rendering it either as a content-collection grid or
 * as a container details layout. The item comes from the fragment arguments, and its entity type
 * decides both which of two view models backs the screen and which layout is inflated into the
 * content stub. On start it tells the content context whether the item is kid content and tells
 * the view model the page was entered. If the last navigation went to a video player with a
 * non-clip item, it also reports that long-form playback finished. Back presses go to the chosen
 * view model, and scroll-to-top changes from the container detail view model toggle the header
 * navigation bar.
 */
package com.sybenia.playplex.tv.containerdetail.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.playplex.tv.containerdetail.internal.reporting.ContainerDetailsPageViewViewModel
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel
import com.sybenia.playplex.tv.modulesapi.uievents.UiEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.tv.containerdetail.R
import com.quadafen.playplex.tv.containerdetail.databinding.TvContainerDetailFragmentBinding
import com.quadafen.playplex.tv.containerdetail.databinding.TvContainerDetailsBinding
import com.quadafen.playplex.tv.containerdetail.databinding.TvContentCollectionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ContainerDetailFragment :

    Hilt_ContainerDetailFragment() {

    /**
     * Holds the last navigation direction, which onStart reads and then clears, and receives the
     * view model's navigation events once the view exists.
     */
    @Inject
    lateinit var navigationController: DetailsNavigationController

    @Inject
    lateinit var appContentContextUpdate: AppContentContextUpdater

    /**
     * Qualified with the ACTIVITY view model type; headerLogoViewModel below is obtained from it
     * lazily on first use.
     */
    @Inject
    @ViewModelProvider(ViewModelType.ACTIVITY)
    lateinit var headerLogoViewModelProvider: ExternalViewModelProvider<HeaderViewModel>

    private lateinit var binding: TvContainerDetailFragmentBinding
    private val containerDetailViewModel: ContainerDetailViewModel by viewModels()
    private val contentCollectionViewModel: ContentCollectionViewModel by viewModels()
    private val pageViewViewModel: ContainerDetailsPageViewViewModel by viewModels()
    private val headerLogoViewModel by lazy {
        headerLogoViewModelProvider.provide()
    }

    /**
     * Chosen once on first access and cached: CONTENT_COLLECTION items get the collection view
     * model, and every other entity type gets the container detail one. onViewCreated tests the
     * same condition to pick the layout, so the two choices must stay in step.
     */
    private val viewModel: BaseContainerDetailsViewModel by lazy {
        if (seriesItem.entityType == EntityType.CONTENT_COLLECTION) {
            contentCollectionViewModel
        } else {
            containerDetailViewModel
        }
    }

    /**
     * Read from the fragment arguments on first use; the view model choice and the layout choice
     * both depend on it.
     */
    private val seriesItem: SeriesItem by lazy {
        getArgument().seriesItem
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewViewModel.listenForPageView(this)
        // The callback is tied to this fragment's lifecycle. It first lets the view model consume
        // the press through handleBackPress, and calls onBackPressed only when that returns false.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (!viewModel.handleBackPress()) {
                viewModel.onBackPressed()
            }
        }
    }

    override fun onStart() {
        // Runs before super.onStart, so the content context is updated before the start callbacks
        // and before onPageEntered.
        onFragmentPreStart()
        super.onStart()
        viewModel.onPageEntered()
        // Coming back from a player that showed anything but a clip means long-form playback ended
        if (navigationController.lastNavDirection is DetailsNavDirection.VideoPlayerScreen) {
            val videoItem = (navigationController.lastNavDirection as DetailsNavDirection.VideoPlayerScreen)
            val item = videoItem.item.toOldCoreModel()
            if (item !is Clip) {
                onLongFormVideoFinished()
            }
        }
        // Cleared on every start, so a later return to this screen does not report the same
        // playback end again.
        navigationController.lastNavDirection = null
    }

    private fun onLongFormVideoFinished() {
        containerDetailViewModel.onLongFormVideoFinished()
    }

    private fun onFragmentPreStart() {
        // A null kid flag is treated as not kid content.
        appContentContextUpdate.onContentScreenEntered(seriesItem.isKidContent ?: false)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        return TvContainerDetailFragmentBinding.inflate(inflater, container, false).apply {
            // Reading viewModel here resolves the lazy choice, which in turn reads seriesItem.
            // Storing binding is needed because onViewCreated reads its content stub.
            this.viewModel = this@ContainerDetailFragment.viewModel
            this@ContainerDetailFragment.binding = this
            headerLogoViewModel.onUiEvent(UiEvent.OnViewCreated)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stub proxy's viewStub is null once the stub has been inflated, so the layout is
        // inflated at most once.
        binding.contentStub.viewStub?.let {
            if (seriesItem.entityType == EntityType.CONTENT_COLLECTION) {
                inflateContentCollectionGrid(it)
            } else {
                inflateContainerDetailsScreen(it)
            }
        }

        // Observed through viewLifecycleOwner, so the observer is removed when the view is
        // destroyed. Each value is forwarded as ShowNavigationBar.
        viewLifecycleOwner.observeNonNull(containerDetailViewModel.scrolledToTop) {
            headerLogoViewModel.onUiEvent(UiEvent.ShowNavigationBar(it))
        }

        navigationController.observeNavigationEvents(viewModel = viewModel)
    }

    private fun inflateContentCollectionGrid(stub: ViewStub) {
        stub.layoutResource = R.layout.tv_content_collection
        stub.inflate()?.let { v ->
            DataBindingUtil.bind<TvContentCollectionBinding>(v)?.apply {
                // The grid binds to the nested grid view model rather than to
                // contentCollectionViewModel itself.
                this.viewModel = contentCollectionViewModel.contentCollectionGridViewModel
                this.lifecycleOwner = viewLifecycleOwner
            }
        }
    }

    private fun inflateContainerDetailsScreen(stub: ViewStub) {
        stub.layoutResource = R.layout.tv_container_details
        stub.inflate()?.let { v ->
            DataBindingUtil.bind<TvContainerDetailsBinding>(v)?.apply {
                this.viewModel = containerDetailViewModel
                this.lifecycleOwner = viewLifecycleOwner
            }
        }
    }

    /**
     * Lets callers create the fragment through FragmentCreator with ContainerDetailArguments.
     */
    companion object : FragmentCreator<ContainerDetailArguments>({ ContainerDetailFragment() })
}
