package com.sybenia.android.neutron.content.grid.hub.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.ContentGridHubViewModel
import com.sybenia.android.neutron.content.grid.hub.ui.R
import com.sybenia.android.neutron.content.grid.hub.ui.databinding.ContentGridHubFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The screen types that have a content grid hub, each in its own nested graph. */
private val GRID_HUB_SCREEN_TYPES = listOf(ScreenType.SERIES, ScreenType.MOVIES, ScreenType.SPECIALS)

/**
 * Base of the content grid hub (series, movies, specials): the grid of the configured screen's
 * items. The nested graph the fragment was opened in tells the screen type
 * ([ScreenTypeToNavGraphIdMapper]); a picked item opens its details, a failed load shows the app's
 * error dialog.
 */
@AndroidEntryPoint
abstract class ContentGridHubFragment : Hilt_ContentGridHubFragment() {

    @Inject
    lateinit var navigationController: ContentGridHubNavigationController

    @Inject
    lateinit var errorDialogUiConfigFactory: ErrorDialogUiConfigFactory

    @Inject
    lateinit var contentContextUpdater: AppContentContextUpdater

    private val viewModel: ContentGridHubViewModel by viewModels()

    /** Set in onCreateView; subclasses reach the page title and the grid through it. */
    protected lateinit var binding: ContentGridHubFragmentBinding

    private val screenType: ScreenType by lazy {
        val graphId = findNavController().currentBackStackEntry?.destination?.parent?.id
        val mapper = ScreenTypeToNavGraphIdMapper()
        GRID_HUB_SCREEN_TYPES.first { mapper.map(it) == graphId }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ContentGridHubFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentContextUpdater.onScreenEntered()
        val adapter = ContentGridHubAdapter(viewModel::onItemClicked)
        binding.contentGridHubItems.setNumColumns(resources.getInteger(R.integer.content_grid_hub_items_span_size))
        binding.contentGridHubItems.adapter = adapter
        viewModel.title.observe(viewLifecycleOwner) { binding.pageTitle.text = it }
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { showErrorDialog() }
        navigationController.observe(viewModel)
        viewModel.load(screenType)
    }

    private fun showErrorDialog() {
        val config = errorDialogUiConfigFactory.create()
        AlertDialog.Builder(requireContext())
            .setTitle(config.title?.get(resources))
            .setMessage(config.message?.get(resources))
            .setPositiveButton(config.positiveText?.get(resources), null)
            .setCancelable(config.isCancelable)
            .show()
    }
}
