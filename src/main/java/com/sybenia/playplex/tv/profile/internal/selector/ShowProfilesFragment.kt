/*
 * Shows a TV profile picker: a data-bound layout whose profile_grid stub is filled by an injected
 * grid inflater. Two view models work together. The screen's view model supplies the profile list,
 * which is pushed into the grid's view model, and the grid's click events go back to the screen's
 * view model. The navigation controller watches the screen's view model for navigation. Observers
 * are registered before the grid is inflated.
 */
package com.sybenia.playplex.tv.profile.internal.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.viewModels
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridSpec
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewInflater
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewModel
import com.sybenia.playplex.tv.profile.R
import com.sybenia.playplex.tv.profile.databinding.ShowProfilesFragmentBinding
import com.sybenia.playplex.tv.profile.internal.nav.ProfileNavigationController
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ShowProfilesFragment : Hilt_ShowProfilesFragment() {

    private val showProfilesViewModel: ShowProfilesViewModel by viewModels()

    @Inject
    lateinit var profileGridViewInflater: TvProfileGridViewInflater

    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    @Inject
    lateinit var profileGridViewModelProvider: ExternalViewModelProvider<TvProfileGridViewModel>
    /**
     * Lazy, so provide() runs only after Hilt has set the lateinit provider. Reading it earlier
     * would throw.
     */
    private val profileGridViewModel by lazy { profileGridViewModelProvider.provide() }

    @WithFragment
    @Inject
    lateinit var profileNavigationController: ProfileNavigationController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ShowProfilesFragmentBinding.inflate(inflater, container, false)
            .apply {
                viewModel = showProfilesViewModel
                // Gives the binding a lifecycle owner so it can observe LiveData from the view
                // model.
                lifecycleOwner = this@ShowProfilesFragment
            }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModelEvents()
        // Fails with a null assertion if the layout has no profile_grid ViewStub. The grid uses
        // large items and is driven by the shared grid view model.
        profileGridViewInflater.inflate(
            view.findViewById<ViewStub>(R.id.profile_grid)!!,
            this,
            TvProfileGridSpec(TvProfileGridSpec.ProfileItemSize.LARGE),
            profileGridViewModel,
        )
    }

    private fun observeViewModelEvents() {
        observeNonNull(profileGridViewModel.itemClickEvent) { showProfilesViewModel.handleProfileGridEvent(it) }
        // Each non-null list replaces the grid's items.
        observeNonNull(showProfilesViewModel.profilesList, profileGridViewModel::updateGridItems)
        profileNavigationController.observeNavigationEvents(showProfilesViewModel)
    }
}
